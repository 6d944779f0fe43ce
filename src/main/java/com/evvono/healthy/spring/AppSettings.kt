/*
 * Keeps the app's saved settings as properties of one singleton, each backed by a PrefValue
 * delegate (riskLevel by PrefEntry) built from a key that StringDecryptor2.decrypt returns and a
 * default value. The delegates are created when the object is first touched, which comes before
 * any call to init. After that, init hands the Context once to PrefValue and CacheInitializer.
 * Three setter methods write through other stored properties, while sessionCount, sessionTime and
 * maxItems live only in memory. isRiskPackage reads a remote config switch instead of a
 * preference.
 */
package com.evvono.healthy.spring

import android.content.Context

object AppSettings {

    /**
     * Set to true before the two init calls run, so a later call to init does nothing even if one
     * of those calls threw.
     */
    private var initialized = false

    /**
     * A plain JVM field that is not saved, so it starts again at 0 in each new process.
     */
    @JvmField
    var sessionCount = 0

    /**
     * Also kept in memory only, starting at 0L in each process, like sessionCount.
     */
    @JvmField
    var sessionTime = 0L

    /**
     * Safe to call from several places: only the first call passes the context on, and later calls
     * return at once.
     */
    fun init(context: Context) {
        if (!initialized) {
            initialized = true
            PrefValue.init(context)
            CacheInitializer.init(context)
        }
    }

    @JvmStatic
    var guideShown by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var firstLaunch by PrefValue(StringDecryptor2.decrypt(""), true)

    @JvmStatic
    var refreshDelay by PrefValue(StringDecryptor2.decrypt(""), 100L)

    @JvmStatic
    var firstLaunchTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    @JvmStatic
    var debugMode by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var versionCode by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var notifyEnabled by PrefValue(StringDecryptor2.decrypt(""), false)

    /**
     * A String array default, so the delegate has to store an array type. It is not exposed as
     * static to Java.
     */
    var blockedPackages by PrefValue(StringDecryptor2.decrypt(""), arrayOf<String>())

    @JvmStatic
    var locationEnabled by PrefValue(StringDecryptor2.decrypt(""), false)

    /** Records today's cash-out red packet as claimed, or clears it. */
    fun setRedPacketClaimed(claimed: Boolean) {
        // maxStorage holds the claim time in epoch milliseconds. For example, a claim made at
        // 1,000,000 ms stores 1000000, and clearing it stores 0, so a nonzero value means a claim
        // was recorded.
        maxStorage = if (claimed) System.currentTimeMillis() else 0L
    }

    /** A payout paid the whole balance: the cash-out page asks for no sign-in then. */
    fun setWithdrawRewarded(rewarded: Boolean) {
        // Nothing is stored under a key of its own here: the flag goes into autoStart, so reading
        // autoStart returns this value.
        autoStart = rewarded
    }

    /** The cash-out page's offer changed: it shows the red-packet row. */
    fun setWithdrawFlag(flag: Boolean) {
        // Stored in wifiOnly, so readers of wifiOnly see this flag.
        wifiOnly = flag
    }

    /** The coins total that the balance views last showed. */
    var totalCount by PrefValue(StringDecryptor2.decrypt(""), 0L)

    /** The cash-out page's account guide was shown. */
    var accountGuideShown by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var consentGiven by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var privacyAccepted by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var splashShown by PrefValue(StringDecryptor2.decrypt(""), true)

    @JvmStatic
    var onboardingDone by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var userId by PrefValue(StringDecryptor2.decrypt(""), "")

    @JvmStatic
    var userToken by PrefValue(StringDecryptor2.decrypt(""), "")

    @JvmStatic
    var syncEnabled by PrefValue(StringDecryptor2.decrypt(""), false)

    /**
     * The default list holds eight entries, each from StringDecryptor2.decrypt. String::class.java
     * gives the delegate the element type, because the list's generic type is erased at runtime.
     */
    @JvmStatic
    var favoriteList by PrefValue(
        StringDecryptor2.decrypt(""),
        arrayListOf(
            StringDecryptor2.decrypt(""),
            StringDecryptor2.decrypt(""),
            StringDecryptor2.decrypt(""),
            StringDecryptor2.decrypt(""),
            StringDecryptor2.decrypt(""),
            StringDecryptor2.decrypt(""),
            StringDecryptor2.decrypt(""),
            StringDecryptor2.decrypt("")
        ),
        String::class.java
    )

    @JvmStatic
    var showNotification by PrefValue(StringDecryptor2.decrypt(""), true)

    @JvmStatic
    var deviceName by PrefValue(StringDecryptor2.decrypt(""), "")

    @JvmStatic
    var scaleFactor by PrefValue(StringDecryptor2.decrypt(""), 0.0f)

    @JvmStatic
    var launchCount by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var progressRatio by PrefValue(StringDecryptor2.decrypt(""), 0.0f)

    @JvmStatic
    var themeIndex by PrefValue(StringDecryptor2.decrypt(""), 0)

    /**
     * A fixed constant (10000) and not a preference, so it cannot be changed at runtime.
     */
    @JvmStatic
    val maxItems = 10000

    @JvmStatic
    var lastShowTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    /**
     * Defaults to 1L, while most other time settings here default to 0L.
     */
    @JvmStatic
    var lastSyncTime by PrefValue(StringDecryptor2.decrypt(""), 1L)

    /**
     * The default UserProfile() is built once, when AppSettings is first loaded.
     */
    @JvmStatic
    var userProfile by PrefValue(StringDecryptor2.decrypt(""), UserProfile())

    @JvmStatic
    var serverUrl by PrefValue(StringDecryptor2.decrypt(""), "")

    @JvmStatic
    var retryLimit by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var cacheTtl by PrefValue(StringDecryptor2.decrypt(""), 0L)

    /**
     * Defaults to -1, not 0, so an unset value differs from a stored zero.
     */
    @JvmStatic
    var sampleRate by PrefValue(StringDecryptor2.decrypt(""), -1)

    /**
     * Also written by setWithdrawRewarded.
     */
    @JvmStatic
    var autoStart by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var vibrateOn by PrefValue(StringDecryptor2.decrypt(""), false)

    /**
     * Despite its name, it holds the timestamp that setRedPacketClaimed writes.
     */
    @JvmStatic
    var maxStorage by PrefValue(StringDecryptor2.decrypt(""), 0L)

    @JvmStatic
    var reportInterval by PrefValue(StringDecryptor2.decrypt(""), 0L)

    @JvmStatic
    var autoCleanEnabled by PrefValue(StringDecryptor2.decrypt(""), true)

    @JvmStatic
    var accountEmail by PrefValue(StringDecryptor2.decrypt(""), "")

    @JvmStatic
    var lastCleanTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    var introShown by PrefValue(StringDecryptor2.decrypt(""), false)

    var agreedTerms by PrefValue(StringDecryptor2.decrypt(""), false)

    /**
     * The explicit Set<String> type argument makes the property's type Set, not LinkedHashSet. The
     * default keeps insertion order.
     */
    var selectedTags by PrefValue<Set<String>>(StringDecryptor2.decrypt(""), LinkedHashSet<String>())

    /**
     * Defaults to 6000L, where most numeric settings here default to 0.
     */
    var pollingInterval by PrefValue(StringDecryptor2.decrypt(""), 6000L)

    @JvmStatic
    var stepGoal by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var cleanCount by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var channelName by PrefValue(StringDecryptor2.decrypt(""), "")

    var scanInterval by PrefValue(StringDecryptor2.decrypt(""), 110L)

    var lastVersion by PrefValue(StringDecryptor2.decrypt(""), "")

    @JvmStatic
    var authToken by PrefValue(StringDecryptor2.decrypt(""), "")

    @JvmStatic
    var lastUploadTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    @JvmStatic
    var batchSize by PrefValue(StringDecryptor2.decrypt(""), 0L)

    var remindersEnabled by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var streakCount by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var lastSeenTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    @JvmStatic
    var dailyCount by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var alarmHour by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var quietStart by PrefValue(StringDecryptor2.decrypt(""), 0L)

    var dailyTarget by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var warningLevel by PrefValue(StringDecryptor2.decrypt(""), -1)

    @JvmStatic
    var criticalLevel by PrefValue(StringDecryptor2.decrypt(""), 0)

    /**
     * Both the key and the default text come from StringDecryptor2.decrypt.
     */
    @JvmStatic
    var configText by PrefValue(StringDecryptor2.decrypt(""), StringDecryptor2.decrypt(""))

    @JvmStatic
    var sensitivity by PrefValue(StringDecryptor2.decrypt(""), 0)

    /**
     * Also written by setWithdrawFlag.
     */
    @JvmStatic
    var wifiOnly by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var soundOn by PrefValue(StringDecryptor2.decrypt(""), true)

    @JvmStatic
    var bannerShown by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var maxRetries by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var rewardCount by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var cacheSizeMb by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var networkType by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var cacheLimit by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var errorCount by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var lastCheckTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    @JvmStatic
    var pageSize by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var timeoutMs by PrefValue(StringDecryptor2.decrypt(""), 0L)

    @JvmStatic
    var installTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    /**
     * The only property here backed by PrefEntry instead of PrefValue.
     */
    @JvmStatic
    var riskLevel by PrefEntry(StringDecryptor2.decrypt(""), 0)

    var activeDays by PrefValue(StringDecryptor2.decrypt(""), 0)

    var lastBootTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    var lastPingTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    var failureStreak by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var pushEnabled by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var lastReadTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    @JvmStatic
    var pendingCount by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var proMode by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var betaOptIn by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var skipOnboarding by PrefValue(StringDecryptor2.decrypt(""), false)

    @JvmStatic
    var lastReportTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    @JvmStatic
    var snoozeMinutes by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var dailyLimit by PrefValue(StringDecryptor2.decrypt(""), 0)

    // The wallpaper's taps: on the panel's close area, and on its hot zones (the last one's time).
    @JvmStatic
    var closeClickCount by PrefValue(StringDecryptor2.decrypt(""), 0)

    @JvmStatic
    var lastRemoteClickTime by PrefValue(StringDecryptor2.decrypt(""), 0L)

    /**
     * Counts the hot-zone taps, paired with lastRemoteClickTime above. Defaults to 0.
     */
    @JvmStatic
    var remoteClickCount by PrefValue(StringDecryptor2.decrypt(""), 0)

    // Read from the remote config switch rather than from local preferences
    @JvmStatic
    fun isRiskPackage(): Boolean {
        // Nothing is cached in AppSettings: each call goes to ConfigLoader.load with RED_PKG_RISK
        // and returns its enabled flag.
        return ConfigLoader.load(ConfigHolder.Keys.RED_PKG_RISK).enabled
    }
}
