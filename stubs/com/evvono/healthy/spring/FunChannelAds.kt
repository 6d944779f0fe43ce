// Stand-ins for the ad SDK channels' loaders and views that the channel adapters here work with (ad SDKs: not
// in the tree, served by no registry, not rebuilt): a loader holds its ad position and keeps the show and
// click reports it sends; a show helper keeps which listener each started show reports to; the waterfall's
// ranker puts the higher-priced loader first.
package com.evvono.healthy.spring

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.`fun`.ad.sdk.FunAdInteractionListener
import com.`fun`.ad.sdk.internal.api.PidLoader
import com.`fun`.ad.sdk.internal.api.ReporterPidLoader
import com.`fun`.ad.sdk.internal.api.config.Ssp
import com.`fun`.ad.sdk.internal.api.ripper.RippedAd
import com.qq.e.ads.nativ.NativeExpressADView
import org.json.JSONObject

/** A loaded ad's report data. */
open class AdMeta(@JvmField val reportTag: String)

class AdInstance(reportTag: String) : AdMeta(reportTag)

/** A channel's loader: its ad position, and its reports as "event:tag:repeat", in order. */
open class AdController(private val position: Ssp.Pid) : ReporterPidLoader {
    @JvmField val reports = mutableListOf<String>()

    override fun getPid(): Ssp.Pid = position

    private fun report(event: String, ad: AdMeta, repeat: Boolean) {
        reports += "$event:${ad.reportTag}:$repeat"
    }

    companion object {
        @JvmStatic fun reportClick(c: AdController, ad: AdMeta, repeat: Boolean, tags: Array<String>) = c.report("click", ad, repeat)
        @JvmStatic fun reportCreativeClick(c: AdController, ad: AdMeta, repeat: Boolean, tags: Array<String>) = c.report("creative_click", ad, repeat)
        @JvmStatic fun reportShow(c: AdController, ad: AdMeta, repeat: Boolean, tags: Array<String>) = c.report("show", ad, repeat)
        @JvmStatic fun pidForClickType(c: AdController) = c.position
        @JvmStatic fun pidForClickId(c: AdController) = c.position
        @JvmStatic fun pidForCreativeClickType(c: AdController) = c.position
        @JvmStatic fun pidForCreativeClickId(c: AdController) = c.position
        @JvmStatic fun pidForShowType(c: AdController) = c.position
        @JvmStatic fun pidForShowId(c: AdController) = c.position
    }
}

/** The shows started: each ad with the sid, position and listener that its events go to. */
class ShowHelper {
    class Show(val sid: String, val pid: Ssp.Pid, val listener: FunAdInteractionListener?)

    @JvmField val shows = HashMap<Any, Show>()

    @JvmOverloads
    fun startShow(ad: Any, sid: String, pid: Ssp.Pid, extra: Any?, listener: FunAdInteractionListener?, callback: Any? = null) {
        shows[ad] = Show(sid, pid, listener)
    }
}

class DrawVideoProvider(pid: Ssp.Pid) : AdController(pid) {
    @JvmField val showHelper = ShowHelper()

    companion object {
        @JvmStatic fun pidOf(provider: DrawVideoProvider) = provider.getPid()
    }
}

class ExpressAdHolder(@JvmField val adView: NativeExpressADView, @JvmField val callback: Any?)

class ExpressAdManager(pid: Ssp.Pid) : AdController(pid) {
    @JvmField val listenerHelper = ShowHelper()

    inner class VideoMediaListener(val holder: ExpressAdHolder) : NativeExpressADView.MediaListener

    companion object {
        @JvmStatic fun getPid(manager: ExpressAdManager) = manager.getPid()
    }
}

/** A native ad's view, bound to its ad. */
class CsjNativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var ad: TTNativeAd? = null

    fun bindAd(ad: TTNativeAd) {
        this.ad = ad
    }
}

/** The waterfall's order of loaders: the higher base price first. */
object PidLoaderSelector {
    object Ranker {
        @JvmStatic fun compareLoaders(a: PidLoader, b: PidLoader) = b.pid.basePrice.compareTo(a.pid.basePrice)
    }
}

/** A channel's ad object. */
class AdWrapper(@JvmField val ad: Any)

object RippedAdParser {
    @JvmStatic fun parse(json: JSONObject) = RippedAd(json)
}
