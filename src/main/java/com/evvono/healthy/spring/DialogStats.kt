package com.evvono.healthy.spring

/** The new-user reward dialog's show and button counts, sent to analytics. */
object DialogStats {
    private const val PAGE = "new_user_reward"

    @JvmStatic
    fun reportShow() = Analytics.report(PAGE, "show", null)

    @JvmStatic
    fun reportOpenClick() = Analytics.report(PAGE, "open_click", null)

    @JvmStatic
    fun reportSkipClick() = Analytics.report(PAGE, "skip_click", null)

    /** A WeChat sign-in succeeded. */
    @JvmStatic
    fun record() = Analytics.report("login", "login_success", null)
}
