/*
 * Shows a guide screen whose buttons scroll back to the top, open a loading dialog or close it.
 * onCreate reads an optional source extra and logs it with an analytics event. It then applies the
 * status bar style, attaches the binding's layout, sizes a status-bar spacer and wires the
 * listeners, in that order. Only when AdSwitch reports enabled does it reveal a guide container
 * and give its animation view a bitmap provider. In that case it also fills three text-and-image
 * steps from vivo-named resources.
 */
package com.pelvivel.superpower.widget

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityWidgetGuideBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.evvono.healthy.spring.AdSwitch
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.AppContextProvider2
import com.evvono.healthy.spring.BitmapCreator
import com.evvono.healthy.spring.BitmapProvider
import com.evvono.healthy.spring.IconSource
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.ScreenUtils
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.StringUtils
import com.evvono.healthy.spring.ViewVisibility
import com.evvono.healthy.spring.getString2

class WidgetGuideActivity : BaseActivity() {

    companion object {

        /**
         * Intent extra key whose value onCreate reads and passes to analytics.
         */
        @JvmField
        val EXTRA_SOURCE = StringDecryptor2.decrypt("")

        /**
         * The companion helpers receive the binding or activity explicitly, so each click lambda
         * is a single call.
         */
        @JvmStatic
        private fun scrollToTop(binding: ActivityWidgetGuideBinding, view: View) {
            binding.scrollView.smoothScrollTo(0, 0)
        }

        @JvmStatic
        private fun showLoadingDialog(activity: WidgetGuideActivity, view: View) {
            // The dialog is built from the application context supplied by AppContextProvider2,
            // its valueAt(0) entry and a decrypted string.
            val loadingDialog = CommonRedPacketLoadingDialog.newInstance(
                AppContextProvider2.getContext(),
                AppContextProvider2.valueAt(0),
                StringDecryptor2.decrypt("")
            )

            // A time-based tag differs between taps that fall in different milliseconds, so each
            // tap adds its own dialog fragment.
            loadingDialog.show(
                activity.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }

        @JvmStatic
        private fun closeOnClick(activity: WidgetGuideActivity, view: View) {
            activity.finish()
        }
    }


    /**
     * Lazy, so the layout is inflated on first access, which happens in onCreate when
     * layoutInflater is usable.
     */
    private val bindingDelegate: Lazy<ActivityWidgetGuideBinding> =
        lazy { ActivityWidgetGuideBinding.inflate(layoutInflater) }

    private val binding: ActivityWidgetGuideBinding
        get() = bindingDelegate.value

    private var source: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // source stays null when the extra is absent and is passed to analytics as is.
        source = intent.getStringExtra(EXTRA_SOURCE)
        Analytics.onEvent(
            StringDecryptor2.decrypt(""),
            StringDecryptor2.decrypt(""),
            source
        )

        StatusBarHelper.setStatusBar(this, true)
        // Every later access to binding reuses this one lazily inflated instance, so the spacer
        // and listeners act on the attached views.
        setContentView(binding.root)
        adjustStatusBarHeight()
        initListeners()
    }

    private fun initListeners() {
        // Without the switch the container keeps whatever visibility the layout gives it, and the
        // guide texts and images are not set.
        if (AdSwitch.isEnabled()) {
            setupGuideImages()
        }

        binding.btnScrollTop.setOnClickListener { scrollToTop(binding, it) }
        binding.btnAction.setOnClickListener { showLoadingDialog(this@WidgetGuideActivity, it) }
        binding.ivClose.setOnClickListener { closeOnClick(this, it) }
    }


    private fun adjustStatusBarHeight() {
        val layoutParams = binding.statusBarView.layoutParams
        // Reassigning layoutParams makes the spacer re-lay out at the device's status bar height.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        binding.statusBarView.layoutParams = layoutParams
    }


    private fun setupGuideImages() {

        val container = binding.llGuideContainer
        ViewVisibility.show(container)
        val imageManager = binding.guideAnimView
        imageManager.setBitmapProvider(object : BitmapProvider {
            // A null icon yields a null name, so it never matches and goes to the else branch.
            override fun getBitmap(icon: IconSource?): Bitmap? {
                // 应用图标直接使用本地资源
                if (StringDecryptor2.decrypt("") == icon?.getName()) {
                    // The app icon drawable is converted and scaled to 78 by 78 pixels with
                    // filtering.
                    return Bitmap.createScaledBitmap(
                        resources.getDrawable(R.mipmap.ic_app_icon).toBitmap(),
                        78, 78, true
                    )
                } else {
                    // The middle part is the name from StringUtils.lastIndex(name) to its end,
                    // wrapped in a decrypted prefix and suffix, and BitmapCreator builds the
                    // bitmap from that string.
                    return BitmapCreator.create(
                        StringDecryptor2.decrypt("") + icon?.getName()?.substring(StringUtils.lastIndex(icon.getName())) + StringDecryptor2.decrypt(
                            ""
                        ), this@WidgetGuideActivity
                    )
                }
            }
        })
        binding.tvGuide1.text = getString2(R.string.txt_widget_guide_1_vivo)
        binding.tvGuide2.text = getString2(R.string.txt_widget_guide_2_vivo)
        binding.tvGuide3.text = getString2(R.string.txt_widget_guide_3_vivo)
        binding.ivGuide1.setBackgroundResource(R.drawable.widget_guide_1_vivo)
        binding.ivGuide2.setBackgroundResource(R.drawable.widget_guide_2_vivo)
        binding.ivGuide3.setBackgroundResource(R.drawable.widget_guide_3_vivo)
    }
}
