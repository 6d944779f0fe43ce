/*
 * Hosts the main tabbed screen. onCreate first sets the notification and location flags from a
 * risk check, the user role and a loaded config. It then builds the tab bar and pager, and starts
 * analytics, background tasks and a notification channel. Radio buttons in the tab bar drive a
 * pager that ignores swipes, and each switch is tracked and followed by an ad request. Back
 * presses pass through a two-second double-press window; when ads are enabled, a press can show an
 * interstitial or exit prompt instead of leaving. EventBus handlers on the main thread switch
 * tabs, finish the screen, or show ads and red packet dialogs.
 */
package com.pelvivel.superpower.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.ad.FLAdLoader
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityMainBinding
import com.pelvivel.superpower.ui.EmptyAdActivity
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import com.pelvivel.superpower.ui.activity.WAZLSceneSplashActivity
import com.pelvivel.superpower.ui.activity.WFBHEmptyWPAcitity
import com.pelvivel.superpower.ui.adapter.page.MainPageAdapter
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.AdError
import com.evvono.healthy.spring.AdListener
import com.evvono.healthy.spring.AdPolicy
import com.evvono.healthy.spring.AdSwitch
import com.evvono.healthy.spring.Analytics
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.AppContextProvider2
import com.evvono.healthy.spring.AppFlags
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.ConfigHolder
import com.evvono.healthy.spring.ConfigLoader
import com.evvono.healthy.spring.DestroyAccountEvent
import com.evvono.healthy.spring.ExitLoginEvent
import com.evvono.healthy.spring.HomeFragmentEvent
import com.evvono.healthy.spring.InteractionAdEvent
import com.evvono.healthy.spring.LevelDialogEvent
import com.evvono.healthy.spring.LoadingCallback
import com.evvono.healthy.spring.LoginHelper
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.ResidentNotifications
import com.evvono.healthy.spring.SettingsStore
import com.evvono.healthy.spring.StartupTasks
import com.evvono.healthy.spring.StringDecryptor2
import com.evvono.healthy.spring.SwitchHomeEvent
import com.evvono.healthy.spring.TaskManager
import com.evvono.healthy.spring.UserManager
import com.evvono.healthy.spring.UserRole
import com.evvono.healthy.spring.applyStatusBar
import com.evvono.healthy.spring.hide
import com.evvono.healthy.spring.setup
import com.evvono.healthy.spring.show
import com.evvono.healthy.spring.showToast
import java.util.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@BindEventBus
@BindStatusBar
class MainActivity : BaseActivity() {

    /**
     * Index of the selected tab, set from the checked button's tag; tracking names indices 0 to 3
     * and maps any other value to one fallback label.
     */
    var currentTab = 0
    /**
     * Time of the previous back press in milliseconds, written at the end of every onBackPressed
     * call, including presses that show an ad or prompt.
     */
    private var lastBackPressTime = 0L
    /**
     * Written when an interstitial is shown, clicked or fails; back presses within 5000 ms of that
     * time leave the screen instead of requesting another ad.
     */
    private var lastAdTime = 0L
    /**
     * Never reset, so the exit prompt appears at most once per instance; later qualifying presses
     * request an interstitial instead.
     */
    private var exitPromptShown = false
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * The page count from this adapter also sets the pager's offscreen limit in initViews.
     */
    private val pageAdapter by lazy { MainPageAdapter(supportFragmentManager, lifecycle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StartupTasks.start()
        applyStatusBar(true)
        // Loaded before the branch because the location flag below reads it whichever branch runs.
        val redPackageRisk = ConfigLoader.load(ConfigHolder.Keys.RED_PKG_RISK)
        // In the risk branch, notifications are switched off, the retry counter is zeroed and the
        // update time is stamped with now.
        if (AppSettings.isRiskPackage()) {
            AppSettings.notifyEnabled = false
            SettingsStore.retryCount = 0
            SettingsStore.lastUpdateTime = System.currentTimeMillis()
            // The device name is filled only while empty, so a stored name is kept across
            // launches.
            if (AppSettings.deviceName.isEmpty()) {
                var androidId =
                    Settings.Secure.getString(baseContext.contentResolver, StringDecryptor2.decrypt(""))
                // Keeps at most eight characters: a 16-character id becomes its first 8, and a
                // shorter one is stored whole.
                if (androidId.length > 8) {
                    androidId = androidId.substring(0, 8)
                }
                AppSettings.deviceName = androidId
            }
        } else {
            // For UNKNOWN, notifyEnabled follows the config if one loaded and is otherwise left
            // unchanged; any other role enables notifications unless it is VIP.
            val role = UserManager.instance().role()
            if (UserRole.UNKNOWN == role) {
                val config = ConfigLoader.load(ConfigHolder.Keys.RED_PKG_RISK)
                if (config != null) {
                    AppSettings.notifyEnabled = config.notifyEnabled
                }
            } else {
                AppSettings.notifyEnabled = UserRole.VIP != role
            }
        }
        AppSettings.locationEnabled = !redPackageRisk.locationBlocked

        // Runs after the flags are set; initViews checks isRiskPackage again for the coin bonus.
        initViews()

        AnalyticsTracker.init()
        AnalyticsTracker.startSession()
        TaskManager.instance().start()
        createNotificationChannel()
        // Reports in a single event whether the app may post notifications and the resident
        // channel's importance.
        val areNotificationsEnabled =
            NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled()
        AnalyticsTracker.trackEvent(
            StringDecryptor2.decrypt(""),
            areNotificationsEnabled.toString(),
            ResidentNotifications.getChannelImportance()
        )
    }

    private fun createNotificationChannel() {
        val from = NotificationManagerCompat.from(SuperPowerApplication.getInstance())
        // Notification channels exist only on API 26 and above; on older versions this does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Clearing the sound lets this high-importance channel post without playing a sound.
            notificationChannel.setSound(null, null)
            from.createNotificationChannel(notificationChannel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reopens the analytics session and flushes queued events; firstResume stays
        // false from the first resume onward.
        AnalyticsTracker.forContext(applicationContext).resumeSession()
        AnalyticsTracker.forContext(applicationContext).flush()
        AppFlags.firstResume = false
    }

    /**
     * With ads on, a press more than 2000 ms after the previous one and more than 5000 ms after
     * the last ad event stays on screen. For example, presses at t and t+1500 report and leave on
     * the second press. With ads off, a second press within 2000 ms leaves, and otherwise a toast
     * is shown.
     */
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        if (SuperPowerApplication.isAdEnabled()) {
            if (currentTimeMillis - lastBackPressTime > 2000 && currentTimeMillis - lastAdTime > 5000) {
                // An ad is requested when the switch is open, the policy blocks the prompt, or the
                // prompt was already shown; otherwise the one-time exit prompt appears.
                if (AdSwitch.isOpen() || AdPolicy.isBlocked(this) || exitPromptShown) {
                    showInterstitialAd(this, StringDecryptor2.decrypt(""))
                } else {
                    exitPromptShown = true
                    AdPolicy.showExitPrompt()
                }
            } else {
                Analytics.report(
                    MainActivity::class.java.simpleName,
                    StringDecryptor2.decrypt(""),
                    null
                )
                super.onBackPressed()
            }
        } else {
            if (currentTimeMillis - lastBackPressTime <= 2000) {
                super.onBackPressed()
            } else {
                val toast = getString(R.string.toast_back_pressed)
                showToast(toast)
            }
        }
        // Updated on every path so the next press measures its window from this one.
        lastBackPressTime = currentTimeMillis
    }

    /**
     * Only the shown, clicked and failed callbacks stamp lastAdTime; on failure the back-press
     * toast appears, so the next press inside the window can still leave.
     */
    private fun showInterstitialAd(activity: Activity, sence: String) {
        FLAdLoader.E(activity, sence, object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onAdShown() {
                super.onAdShown()
                lastAdTime = System.currentTimeMillis()
            }

            override fun onAdClicked(error: AdError?) {
                super.onAdClicked(error)
                lastAdTime = System.currentTimeMillis()
            }

            override fun onAdClosed() {
                super.onAdClosed()
            }

            override fun onAdFailed(error: AdError?) {
                super.onAdFailed(error)
                lastAdTime = System.currentTimeMillis()
                val toast = getString(R.string.toast_back_pressed)
                showToast(toast)
            }
        })
    }

    private fun initViews() {
        binding.textPrimary.text = StringDecryptor2.decrypt("")
        binding.textSecondary.text = StringDecryptor2.decrypt("")
        // Swiping is disabled, so pages change only through the tab bar or the select methods.
        binding.viewPager.setUserInputEnabled(false)
        // Setting the limit to the page count keeps every created page alive, so switching tabs
        // does not rebuild fragments.
        binding.viewPager.offscreenPageLimit = pageAdapter.itemCount
        binding.viewPager.adapter = pageAdapter
        (binding.tabGroup.getChildAt(0) as RadioButton).isChecked = true
        // The first button is checked before this listener is attached, so the initial selection
        // triggers no tracking and no ad request.
        binding.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            val selectedButton = binding.tabGroup.findViewById<RadioButton>(checkedId)
            // Each tab button must carry a numeric tag; the tag, not the child position, gives the
            // page index.
            currentTab = selectedButton.tag.toString().toInt()
            AnalyticsTracker.trackEvent(
                StringDecryptor2.decrypt(""),
                StringDecryptor2.decrypt(""),
                when (currentTab) {
                    0 -> StringDecryptor2.decrypt("")
                    1 -> StringDecryptor2.decrypt("")
                    2 -> StringDecryptor2.decrypt("")
                    3 -> StringDecryptor2.decrypt("")
                    else -> StringDecryptor2.decrypt("")
                }
            )
            // Passing false jumps straight to the page without a scroll animation.
            binding.viewPager.setCurrentItem(currentTab, false)
            FLAdLoader.E(this, StringDecryptor2.decrypt(""), null)
            // The application flag is true only while the page at index 2 is selected.
            SuperPowerApplication.thirdTabSelected = currentTab == 2
        }
        // Random bonus of 200 to 299 coins for risk package users
        if (AppSettings.isRiskPackage()) {
            with(AccountManager.instance()) {
                setCoins(getCoins() + (Random().nextInt(100) + 200))
            }
        }
    }

    /**
     * Selects the first tab
     */
    private fun selectFirstTab() {
        // Checking a button that was not checked fires the tab listener, which tracks the switch
        // and requests an ad. If the button is already checked, nothing fires, and the direct
        // pager call below still moves the page.
        currentTab = 0
        (binding.tabGroup.getChildAt(currentTab) as RadioButton).isChecked = true
        binding.viewPager.setCurrentItem(currentTab, false)
    }

    /**
     * Selects the second tab
     */
    fun selectSecondTab() {
        // Same steps as selectFirstTab for index 1, but callable from outside the activity.
        currentTab = 1
        (binding.tabGroup.getChildAt(currentTab) as RadioButton).isChecked = true
        binding.viewPager.setCurrentItem(currentTab, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchToHomeFragment(event: SwitchHomeEvent) {
        // A home switch also reveals the red packet entry, which stays visible until the delayed
        // dialog opens with type 0.
        selectFirstTab()
        binding.redPacketEntry.visibility = View.VISIBLE
        // the red packet opens two seconds later; while the screen is stopped it waits for its return
        lifecycleScope.launch {
            delay(2000L)
            whenStarted {
                binding.redPacketEntry.visibility = View.GONE
                showRedPacketOpenDialog(0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLevelDialog(event: LevelDialogEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchToHomeFragment(event: HomeFragmentEvent) {
        selectFirstTab()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitLogin(event: ExitLoginEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyAccount(event: DestroyAccountEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showInteractionAd(event: InteractionAdEvent) {
        // The ad is shown over whichever activity is on top, not necessarily this one; nothing
        // happens if the reference is missing or cleared.
        SuperPowerApplication.topActivityRef?.get()?.let {
            if (canShowAd(it)) {
                showInterstitialAd(it, StringDecryptor2.decrypt(""))
            }
        }
    }

    fun canShowAd(activity: Activity): Boolean {
        // Rejects activities that are destroyed or finishing, and the four splash or empty screen
        // types listed.
        return !activity.isDestroyed && !activity.isFinishing && activity !is CNDCGJSplashActivity && activity !is EmptyAdActivity && activity !is WFBHEmptyWPAcitity && activity !is WAZLSceneSplashActivity
    }

    fun isSecondTabSelected(): Boolean {
        // Reads the pager's position rather than currentTab, so it reflects the page actually
        // shown.
        return binding.viewPager.getCurrentItem() == 1
    }

    private fun showRedPacketChargeDialog() {
        // A user who is not logged in is sent to login instead, and the charge dialog is not
        // shown.
        if (!LoginHelper.isLoggedIn()) {
            LoginHelper.login(this, null)
        } else {
            val dialog = CommonRedPacketChargeDialog.create(
                AppContextProvider2.getContext(),
                StringDecryptor2.decrypt(""),
                StringDecryptor2.decrypt("")
            )
            dialog.setListener(object : LoadingCallback {
                override fun onComplete() {}
                override fun onCancel() {}
            })
            // The current time in milliseconds serves as the fragment tag, giving each shown
            // dialog its own tag.
            dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun showRedPacketOpenDialog(type: Int) {
        // Types 0 and 1 choose their own unit text; any other value falls through to the else
        // text.
        val unit = when (type) {
            0 -> StringDecryptor2.decrypt("")
            1 -> StringDecryptor2.decrypt("")
            else -> StringDecryptor2.decrypt("")
        }
        val dialog = CommonRedPacketOpenDialog.create(
            AppContextProvider2.getContext(),
            StringDecryptor2.decrypt("") + unit
        )
        dialog.setListener(object : LoadingCallback {
            override fun onRewardFinished() {
                super.onRewardFinished()
                // Finishing the reward in the open dialog leads straight into the charge dialog,
                // or into login.
                showRedPacketChargeDialog()
            }

            override fun onComplete() {}
            override fun onCancel() {}
        })
        dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    fun playSplashAnimation(
        onStart: (() -> Unit)?,
        onResume: (() -> Unit)?,
        onPause: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        onEnd: (() -> Unit)?
    ) {
        with(binding) {
            splashContainer.show()
            splashAnimation.setup(this@MainActivity)
            splashAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    onStart?.invoke()
                }

                override fun onAnimationResume(animation: Animator?) {
                    super.onAnimationResume(animation)
                    onResume?.invoke()
                }

                override fun onAnimationPause(animation: Animator?) {
                    super.onAnimationPause(animation)
                    onPause?.invoke()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    super.onAnimationCancel(animation)
                    onCancel?.invoke()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // The visibility check ensures onEnd runs only while the container is still
                    // showing, and hiding the container first means a later end event skips the
                    // callback.
                    if (splashContainer.visibility == View.VISIBLE) {
                        splashContainer.hide()
                        onEnd?.invoke()
                    }
                }
            })
            splashAnimation.playAnimation()
        }
    }

}
