/*
 * Shows a seven-day check-in dialog and shares one instance of it through obtain(). The day cells
 * are filled from the user's check-in record count and the application's cached check-in info. The
 * buttons either check the user in and show an ad, or start login. onViewCreated sets the
 * initialized flag, renders, may refresh the info and render again, then loads a native ad. While
 * initialized, a later show() only re-renders. The ad listener reports completion through the
 * stored callback, and onDestroy releases the sound player and clears the shared state.
 */
package com.pelvivel.superpower.ui.dialog.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ad.FLAdLoader
import com.`fun`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInBinding
import com.pelvivel.superpower.ui.dialog.common.CheckInRuleDialog
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AdError
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AdViewBinder
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.BindingInflater
import com.evvono.healthy.spring.CheckInCallback
import com.evvono.healthy.spring.LoginHelper
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SoundPlayer
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.dimenToDp
import com.evvono.healthy.spring.getDrawable2
import com.evvono.healthy.spring.gone
import com.evvono.healthy.spring.visible

class CheckInDialog : BaseCommonDialog<DialogCheckInBinding>() {
    /**
     * Set by setCallback. It is passed to login and receives onComplete when the ad closes or
     * fails; if it is null, those steps report nothing.
     */
    private var callback: CheckInCallback? = null
    private var soundPlayer: SoundPlayer? = null
    /**
     * True from onViewCreated until onDestroy. show() reads it to choose between re-rendering the
     * live dialog and adding the fragment again.
     */
    private var initialized = false

    override fun getBindingInflater() = BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogCheckInBinding>(DialogCheckInBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built on the application context, and its sound plays once per dialog creation, not once
        // per show() call.
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.check_in)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here because onCreate makes a new player each time the dialog is created.
        soundPlayer?.release()
        // Clearing the shared instance makes the next obtain() build a new dialog instead of
        // handing back a destroyed one.
        instance = null
        initialized = false
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Cleared here as well, so obtain() called after this dismissal creates a new dialog even
        // before onDestroy has run.
        instance = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancelable, and the cancel listener does nothing, so the dialog closes only through
        // its own buttons calling dismiss().
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            // cancel events are ignored
        }
        // Set before the first render so that a show() call arriving from now on re-renders
        // instead of showing the dialog twice.
        initialized = true
        updateViews()
        // Refreshes when there is no cached info or the user is logged in; the lambda renders
        // again once the new data arrives.
        if (SuperPowerApplication.checkInInfo == null || LoginHelper.isLoggedIn()) {
            LoginHelper.refreshCheckInInfo { updateViews() }
        }
        loadNativeAd()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An obtain()ed instance that is already on screen only has its cells and listeners
        // rebuilt.
        if (initialized) {
            updateViews()
        } else {
            super.show(manager, tag)
        }
    }

    fun setCallback(listener: CheckInCallback) {
        callback = listener
    }

    private fun updateViews() {
        // The number of records stored for the current user id decides which cell is today and
        // which cells count as done.
        val num = AccountManager.getInstance().getCheckInRecords(AppSettings.userId).size

        // Seven parallel arrays in which index i is day i+1; the loop over 0..6 below needs every
        // array to keep exactly seven entries.
        val checkNumViews = arrayOf(
            binding().tvDay1,
            binding().tvDay2,
            binding().tvDay3,
            binding().tvDay4,
            binding().tvDay5,
            binding().tvDay6,
            binding().tvDay7
        )
        val checkNumDayViews = arrayOf(
            binding().tvAmount1,
            binding().tvAmount2,
            binding().tvAmount3,
            binding().tvAmount4,
            binding().tvAmount5,
            binding().tvAmount6,
            binding().tvAmount7
        )
        val checkNumDayTextViews = arrayOf(
            binding().tvAmountUnit1,
            binding().tvAmountUnit2,
            binding().tvAmountUnit3,
            binding().tvAmountUnit4,
            binding().tvAmountUnit5,
            binding().tvAmountUnit6,
            binding().tvAmountUnit7
        )
        val tomorrowViews = arrayOf(
            binding().tvStatus1,
            binding().tvStatus2,
            binding().tvStatus3,
            binding().tvStatus4,
            binding().tvStatus5,
            binding().tvStatus6,
            binding().tvStatus7
        )
        val dayNumViews = arrayOf(
            binding().ivChecked1,
            binding().ivChecked2,
            binding().ivChecked3,
            binding().ivChecked4,
            binding().ivChecked5,
            binding().ivChecked6,
            binding().ivChecked7
        )
        val itemViews = arrayOf(
            binding().flDay1,
            binding().flDay2,
            binding().flDay3,
            binding().flDay4,
            binding().flDay5,
            binding().flDay6,
            binding().flDay7
        )

        // Logged in with records: today is the last checked cell, so num 3 highlights index 2 and
        // labels index 3 as next. Otherwise cell num is today, so num 0 highlights day 1 and
        // labels day 2. A logged-in user with zero records falls into the second branch.
        if (LoginHelper.isLoggedIn() && num > 0) {
            val activeIndex = num - 1
            tomorrowViews[activeIndex].text = StringDecryptor2.decrypt("")
            if (num < 7) {
                tomorrowViews[num].text = StringDecryptor2.decrypt("")
            }
            // 今日
            itemViews[activeIndex].background = getDrawable2(if(activeIndex == 6) R.drawable.icon_checkin_today_big_bg else R.drawable.icon_checkin_today_small_bg)
            checkNumViews[activeIndex].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.color_FFC7BD))
            checkNumDayTextViews[activeIndex].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.color_FF2600))
            checkNumDayViews[activeIndex].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.color_FF2600))
        } else if (num < 7) {
            // 今日
            tomorrowViews[num].text = StringDecryptor2.decrypt("")
            if (num < 6) {
                tomorrowViews[num + 1].text = StringDecryptor2.decrypt("")
            }
            // 今日
            itemViews[num].background = getDrawable2(if(num == 6) R.drawable.icon_checkin_today_big_bg else R.drawable.icon_checkin_today_small_bg)
            checkNumViews[num].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.color_FFC7BD))
            checkNumDayTextViews[num].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.color_FF2600))
            checkNumDayViews[num].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.color_FF2600))
        }
        // If the cached info is null, every cell keeps its layout values. Done days show the tick,
        // the real amount and a 0.3 alpha, and their day number is hidden. The other days show the
        // fake amount. The size checks skip any index past the end of a list.
        for (i in 0..6) {
            val checkInInfo = SuperPowerApplication.checkInInfo
            if (checkInInfo != null) {
                if (i < num) {
                    dayNumViews[i].visible(true)
                    if (i < checkInInfo.amountDailyReal.size) {
                        checkNumDayViews[i].text = checkInInfo.amountDailyReal[i].toString()
                    }
                    checkNumViews[i].gone()
                    itemViews[i].alpha = 0.3f
                } else {
                    if (i < checkInInfo.amountDailyFake.size) {
                        checkNumDayViews[i].text = checkInInfo.amountDailyFake[i].toString()
                    }
                }
            }
        }

        AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), null)
        // Listeners are set again on every render, which replaces the earlier ones instead of
        // stacking them.
        binding().btnDouble.setOnClickListener {

            // Passing true selects the double ad id; completion is reported later by the ad
            // listener, not by this click.
            loadAd(true)
            AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), null)
            dismiss()
        }
        // The current time is used as the tag so that each tap gets a distinct fragment tag. This
        // assumes the host activity is a FragmentActivity.
        binding().btnRule.setOnClickListener { CheckInRuleDialog.newInstance().apply { show((this@CheckInDialog.activity as FragmentActivity).supportFragmentManager, "${System.currentTimeMillis()}") } }
        // Logged in: the tomorrow background replaces the animated button. A tap records the
        // check-in, shows the normal ad and closes the dialog.
        if (LoginHelper.isLoggedIn()) {
            binding().tvCheckIn.setBackgroundResource(R.drawable.icon_checkin_tomorrow)
            binding().animCheckIn.cancelAnimation()
            binding().animCheckIn.visibility = View.GONE

            binding().tvCheckIn.setOnClickListener {
                // The check-in is stored before the ad starts, so it is kept even if the ad fails
                // to load or show.
                AccountManager.getInstance().checkIn(AppSettings.userId)
                loadAd(false)
                dismiss()
            }

        } else {
            // Not logged in: the animation plays, and both the button and today's cell start
            // login. getOrNull(num) gives null once num reaches 7, which leaves only the button.
            binding().animCheckIn.playAnimation()
            binding().animCheckIn.visibility = View.VISIBLE

            binding().tvCheckIn.setBackgroundResource(R.drawable.check_in_btn)
            listOfNotNull(binding().tvCheckIn, itemViews.getOrNull(num)).forEach {
                it.setOnClickListener {

                    // The dialog closes before login starts, and the callback is passed on to
                    // login.
                    dismiss()
                    AnalyticsTracker.trackEvent(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""), null)
                    LoginHelper.login(activity, callback)
                }
            }
        }
    }

    /**
     * isDouble picks one of two ad ids, which is appended to a shared prefix. Closing the ad or a
     * load or show error all call onComplete, while a click or show is only tracked.
     */
    fun loadAd(isDouble: Boolean) {
        val adId = StringDecryptor2.decrypt(if (isDouble) "" else "")
        FLAdLoader.showAd(activity, StringDecryptor2.decrypt("") + adId, object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                AnalyticsTracker.trackAdClick(StringDecryptor2.decrypt(""))
            }

            override fun onAdShow() {
                super.onAdShow()
                AnalyticsTracker.trackAdShow(StringDecryptor2.decrypt(""))
            }

            override fun onAdLoadError(y: AdError?) {
                super.onAdLoadError(y)
                callback?.onComplete()
            }

            override fun onAdClose() {
                super.onAdClose()
                callback?.onComplete()
            }

            override fun onAdShowError(y: AdError?) {
                super.onAdShowError(y)
                callback?.onComplete()

            }
        })
    }

    /**
     * Builds the native loader with a width taken from a dimension resource, plus a sid and a
     * scene.
     */
    fun loadNativeAd() {
        val flAdLoader = FLAdLoader.Builder(context)
        flAdLoader.setWidth(dimenToDp(R.dimen.red_pkg_width))
        flAdLoader.setSid(StringDecryptor2.decrypt(""))
        flAdLoader.setScene(StringDecryptor2.decrypt(""))
        val loader = flAdLoader.build()
        val isReady = FunAdSdk.getAdFactory().isAdReady(StringDecryptor2.decrypt(""))
        // If an ad is ready, the container is made visible at once and the ad is shown. Otherwise
        // the ad is loaded and shown, and the container becomes visible only when onAdLoaded
        // fires. Both paths do nothing if the fragment has no activity.
        if (isReady) {
            binding().cvAd.visible(true)
            loader.setListener(CheckInAdListener())
            activity?.let { loader.show(it, binding().cvAd, AdViewBinder(CommonNativeAdView(it))) }
        } else {
            loader.setListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AnalyticsTracker.trackAdClick(StringDecryptor2.decrypt(""))
                }

                override fun onAdShow() {
                    super.onAdShow()
                    AnalyticsTracker.trackAdShow(StringDecryptor2.decrypt(""))
                }

                override fun onAdLoaded(z: Boolean) {
                    super.onAdLoaded(z)
                    binding().cvAd.visible(true)
                }
            })
            activity?.let { loader.loadAndShow(it, binding().cvAd, AdViewBinder(CommonNativeAdView(it))) }
        }
    }

    /**
     * Used only on the ready path; it tracks clicks and shows and leaves container visibility
     * alone.
     */
    class CheckInAdListener : AdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
            AnalyticsTracker.trackAdClick(StringDecryptor2.decrypt(""))
        }

        override fun onAdShow() {
            super.onAdShow()
            AnalyticsTracker.trackAdShow(StringDecryptor2.decrypt(""))
        }
    }

    companion object {
        var instance: CheckInDialog? = null
        /**
         * Creates the dialog lazily and returns the same object until onDestroy or
         * dismissAllowingStateLoss clears instance.
         */
        fun obtain(): CheckInDialog {
            if (instance == null) {
                instance = CheckInDialog()
            }
            return instance!!
        }
    }

}
