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
