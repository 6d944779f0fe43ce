package com.evvono.healthy.spring

/** Selects the home tab and opens the red packet there. */
class SwitchHomeEvent

/** Selects the home tab. */
class HomeFragmentEvent

/** Asks for the user-level dialog. */
class LevelDialogEvent

/** The user logged out. */
class ExitLoginEvent

/** The user's account was deleted. */
class DestroyAccountEvent

/** Asks for an interstitial ad over the top activity. */
class InteractionAdEvent

/** An interstitial ad was shown. */
class AdShownEvent

/** A reward dialog was closed. */
class DialogClosedEvent

/** WeChat's answer to the sign-in request: whether the user agreed, and the code to sign in with. */
class WeChatAuthEvent(private val success: Boolean, private val code: String) {
    fun isSuccess(): Boolean = success

    fun getCode(): String = code
}

/** WeChat answered the sign-in request: the login screen opens the logging-in dialog with the answer. */
class LoginAppEvent(private val data: WeChatAuthEvent) {
    fun getData(): WeChatAuthEvent = data
}

/** The sign-in finished and its guide closed. */
class LoginCompleteEvent(private val data: Boolean) {
    fun getData(): Boolean = data
}

/** The user closed the come-back-tomorrow dialog: [success] when they took its button. */
class WithdrawalResultEvent(val success: Boolean)

/** The balance changed: the cash-out page shows it again. */
class CashUpdateEvent
