package com.evvono.healthy.spring

/** Selects the home tab and opens the red packet there. */
class SwitchHomeEvent

/** Selects the home tab; [showAd] asks the cash-out page for its ad first. */
class HomeFragmentEvent(val showAd: Boolean = false)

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

/** Closes the cash-out page. */
class CloseWithdrawEvent

/** A cash-out went through, or failed with the server's [message]. */
class WithdrawalSuccessEvent(val success: Boolean, val message: String = "")

/** Asks for the task-progress dialog that says to come back tomorrow. */
class TomorrowTipsEvent

/** A payout paid the whole balance. */
class RewardEvent

/** The random-cash offer changed. */
class RandomCashStatusEvent

/** After a large cash-out: whether to go on with an ad, and the amount. */
class LargeContinueAdEvent(val continueAd: Boolean, val amount: Int)

/** A red-packet result was shown. */
class RedPacketResultShowEvent

/** The coins of a red-packet result start to fly: [type] 1 after its button, 2 after its close. */
class RedPacketFlyAnimEndEvent(val type: Int)
