package com.pelvivel.superpower.app

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.evvono.healthy.spring.ActivityVisibilityTracker
import com.evvono.healthy.spring.AdConfigLoader
import com.evvono.healthy.spring.AppSettings
import com.evvono.healthy.spring.CheckInInfo
import com.evvono.healthy.spring.ConfigHolder
import com.evvono.healthy.spring.ConfigLoader
import com.evvono.healthy.spring.LoginHelper
import com.evvono.healthy.spring.EventBus
import com.evvono.healthy.spring.HealthUtils
import com.evvono.healthy.spring.TaskManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference

/** The app: opens the settings at start-up, keeps the screen that is in front and tells of a new day. */
class SuperPowerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        AppSettings.init(this)
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false).apply { registerApp(WX_APP_ID) }
        registerActivityLifecycleCallbacks(TopActivityTracker)
        ActivityVisibilityTracker.register(this)
        AdConfigLoader.INSTANCE.requestConfig(0)
        registerReceiver(DateChangeReceiver(), IntentFilter(Intent.ACTION_DATE_CHANGED))
    }

    /** The WeChat SDK, for the sign-in. */
    lateinit var wxApi: IWXAPI

    private val mainHandler = Handler(Looper.getMainLooper())

    fun getMainHandler(): Handler = mainHandler

    /** Reads the remote config's values that the app keeps in memory again. */
    fun refreshConfig() = LoginHelper.refreshCheckInInfo {}

    /** The resident features were switched back on from the Mine tab: their background tasks run again. */
    fun onOpenStateReset() {
        TaskManager.instance().start()
    }

    /** Tells the step screens and service that a new day began. */
    private class DateChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            EventBus.getDefault().post(HealthUtils())
        }
    }

    private object TopActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            topActivityRef = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (topActivityRef?.get() === activity) topActivityRef = null
        }
    }

    companion object {
        private lateinit var app: SuperPowerApplication

        /** The screen in front, once one has resumed. */
        @JvmStatic
        var topActivityRef: WeakReference<Activity>? = null

        /** Whether the home screen's third tab is the one shown. */
        @JvmStatic
        var thirdTabSelected = false

        /** Today's steps as the wallpaper last showed them. */
        @JvmField
        var stepCount = 0L

        /** The check-in round's daily amounts, once read. */
        @JvmStatic
        var checkInInfo: CheckInInfo? = null

        /** Ads are off for this run, as in review. */
        @JvmStatic
        var adDisabled = false

        /** The app is in review: the remote config says so, and the start opens the plain health home. */
        @JvmStatic
        val reviewMode: Boolean
            get() = ConfigLoader.load(ConfigHolder.Keys.REVIEW_MODE).enabled

        val instance: SuperPowerApplication
            @JvmName("instance") get() = app

        @JvmStatic
        fun getInstance(): SuperPowerApplication = app

        @JvmStatic
        fun getContext(): Context = app

        @JvmStatic
        fun getAppContext(): Context = app

        /** The app's id with WeChat's open platform. */
        private const val WX_APP_ID = "wx_app_id"

        @JvmStatic
        fun isAdEnabled(): Boolean = !adDisabled

        /** Whether the user accepted the privacy policy. */
        @JvmStatic
        fun isPrivacyAgreed(): Boolean = AppSettings.privacyAccepted

        /** Whether the app runs in its default channel, which has its own legal pages. */
        @JvmStatic
        fun isDefaultChannel(): Boolean = AppSettings.channelName.isEmpty()

        /** The main variant is the default channel's build. */
        @JvmStatic
        fun isMainVariant(): Boolean = isDefaultChannel()
    }
}
