/*
 * Shows interstitial, reward and native ads through FLAdLoader and turns its listener callbacks
 * into optional lambdas supplied by callers. Both native loaders build a config with
 * FLAdLoader.Builder and then branch on FunAdSdk's ready check. When an ad is ready they show it
 * at once and reveal the parent card. Otherwise they load into the card and reveal it only from
 * onAdLoaded. The red packet flow wraps a reward ad in a loading dialog and runs its completion
 * only when RewardChecker reports the key as rewarded. The object holds no state of its own, and
 * @JvmStatic with @JvmOverloads lets Java call these methods with fewer arguments.
 */
package com.evvono.healthy.spring

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.`fun`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.ad.view.CommonSmallNativeAdView
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

object AdLoaderHelper {
    /**
     * 加载插屏广告
     * @param adKey 广告key
     * @param placeId 广告位id
     * @param adPos 广告位置
     */
    @JvmStatic
    @JvmOverloads
    fun loadInterstitialAd(
        activity: FragmentActivity?,
        adKey: String = "",
        placeId: String = "",
        adPos: String = "",
        onAdClose: (() -> Unit)? = null,
        loadFailed: (() -> Unit)? = null
    ) {
        // A load failure and a show failure both go to loadFailed, so the caller cannot tell which
        // stage failed. onAdClose runs only from onAdClosed.
        FLAdLoader.loadInterstitial(activity, adKey, object : AdListener() {
            override fun onAdClick() {
                super.onAdClick()
            }

            override fun onAdShow() {
                super.onAdShow()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                onAdClose?.invoke()
            }

            override fun onAdLoadFailed(adError: AdError?) {
                super.onAdLoadFailed(adError)
                loadFailed?.invoke()
            }

            override fun onAdShowFailed(adError: AdError?) {
                super.onAdShowFailed(adError)
                loadFailed?.invoke()
            }
        })
    }

    /**
     * 原生广告ui样式
     */
    @JvmStatic
    fun loadNativeAd(
        activity: FragmentActivity?,
        adKey: String,
        placeId: String,
        nativeAdParent: CardView
    ) {
        // The width comes from a dimension resource converted by dimenToDp. Style 3 and the sid
        // are passed through as given.
        val builder = FLAdLoader.Builder(activity)
        builder.setMaxWidth(dimenToDp(R.dimen.red_pkg_width))
        builder.setSid(Vr.a(""))
        builder.setStyle(3)
        builder.setAdKey(adKey)
        val nativeAdLoadConfig = builder.build()
        // The ready check picks the path. If it is true, the ad is shown straight away with
        // showAd. If it is false, loadAd runs and the card stays in its current visibility until a
        // load callback arrives.
        if (FunAdSdk.getAdFactory().isAdReady(Vr.a(""))) {
            // In this branch the card is made visible before showAd and whether or not activity is
            // null.
            nativeAdParent.setVisible(true)
            nativeAdLoadConfig.setAdListener(object : AdListener() {
                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onAdShow() {
                    super.onAdShow()
                }
            })

            // With a null activity the config is built and its listener set, but nothing is shown
            // or loaded.
            if (activity != null) {
                nativeAdLoadConfig.showAd(
                    activity,
                    nativeAdParent,
                    AdViewBinder(CommonNativeAdView(activity))
                )
            }
        } else {
            nativeAdLoadConfig.setAdListener(object : AdListener() {
                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdLoaded(value: Boolean) {
                    super.onAdLoaded(value)
                    // The card is revealed whenever onAdLoaded fires, whatever value it carries.
                    nativeAdParent.setVisible(true)
                }
            })

            if (activity != null) {
                nativeAdLoadConfig.loadAd(
                    activity,
                    nativeAdParent,
                    AdViewBinder(
                        CommonNativeAdView(
                            activity
                        )
                    )
                )
            }
        }
    }

    /**
     * Shows a loading dialog for a reward ad and reports completion through completeOp. A separate
     * closeOp goes to the dialog's close listener.
     */
    @JvmStatic
    fun showLoadingRedPacket(
        activity: FragmentActivity?, adKey: String,
        loadingDialogTxt: String,
        completeOp: (() -> Unit)?,
        closeOp: (() -> Unit)?
    ) {
        // When activity is null no dialog appears and completeOp runs at once, as the elvis branch
        // below shows.
        activity?.let {
            val redPackLoadingDialog: CommonRedPacketLoadingDialog =
                CommonRedPacketLoadingDialog.newInstance(
                    AppContextProvider2.getContext(), 0L, loadingDialogTxt + adKey)
            // 广告回调处理
            redPackLoadingDialog.setAdCallbacks(object : RewardAdCallbacks {
                override fun onAdClose() {
                    super.onAdClose()
                    // completeOp runs only if RewardChecker reports adKey as rewarded. Closing the
                    // ad without a reward runs nothing from this callback, though closeOp may
                    // still fire through the close listener.
                    if (RewardChecker.isRewarded(adKey)) {
                        completeOp?.invoke()
                    }
                }
            })
            redPackLoadingDialog.setOnCloseListener(closeOp)
            // The tag is the current time in milliseconds, so each call shows the dialog under a
            // new tag.
            redPackLoadingDialog.show(
                activity.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        } ?: completeOp?.invoke()
    }

    /** Plays a reward ad: a granted reward runs [onComplete], anything else [onFailed]. */
    @JvmStatic
    @JvmOverloads
    fun loadRewardAd(
        activity: FragmentActivity?,
        adKey: String = "",
        placeId: String = "",
        onComplete: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null
    ) {
        // A null activity counts as failure, and onFailed runs before any ad is requested.
        if (activity == null) {
            onFailed?.invoke()
            return
        }
        FLAdLoader.showAd(activity, adKey, object : AdListener() {
            override fun onAdComplete(rewarded: Boolean) {
                // onAdComplete with rewarded set to false goes to onFailed, so a caller gets
                // onComplete only for a granted reward.
                if (rewarded) onComplete?.invoke() else onFailed?.invoke()
            }

            override fun onAdFailed(error: AdError?) {
                onFailed?.invoke()
            }
        })
    }

    /**
     * Works like loadNativeAd, but the caller supplies the width and minimum height, and the small
     * view is created once and used by whichever branch runs. With a null activity only the config
     * is built.
     */
    @JvmStatic
    fun loadSmallNativeAd(
        activity: FragmentActivity?,
        adKey: String,
        placeId: String,
        nativeAdParent: CardView,
        adMaxWidth: Int,
        adMinHeight: Int
    ) {


        val builder = FLAdLoader.Builder(activity)
        builder.setMaxWidth(adMaxWidth)
        builder.setMinHeight(adMinHeight)
        builder.setSid(Vr.a(""))
        builder.setStyle(3)
        builder.setAdKey(adKey)
        val nativeAdLoadConfig = builder.build()
        if (activity != null) {
            val smallNativeAdView = CommonSmallNativeAdView(activity)
            // As in loadNativeAd, a ready ad is shown at once and the card is revealed first.
            // Otherwise the card is revealed only from onAdLoaded.
            if (FunAdSdk.getAdFactory().isAdReady(Vr.a(""))) {
                nativeAdParent.setVisible(true)
                nativeAdLoadConfig.setAdListener(object : AdListener() {
                    override fun onAdClick() {
                        super.onAdClick()
                    }

                    override fun onAdShow() {
                        super.onAdShow()
                    }
                })
                nativeAdLoadConfig.showAd(activity, nativeAdParent, AdViewBinder(smallNativeAdView))

            } else {
                // The failure and error callbacks here only call Vr.a and leave the card's
                // visibility unchanged.
                nativeAdLoadConfig.setAdListener(object : AdListener() {
                    override fun onAdShowFailed(adError: AdError?) {
                        super.onAdShowFailed(adError)
                        Vr.a("")
                    }

                    override fun onAdLoaded(load: Boolean) {
                        super.onAdLoaded(load)
                        nativeAdParent.setVisible(true)
                    }

                    override fun onAdLoadFailed(adError: AdError?) {
                        super.onAdLoadFailed(adError)
                        Vr.a("")
                    }

                    override fun onAdError(reason: String?) {
                        super.onAdError(reason)
                        Vr.a("")
                    }

                })
                nativeAdLoadConfig.loadAd(activity, nativeAdParent, AdViewBinder(smallNativeAdView))
            }
        }
    }
}
