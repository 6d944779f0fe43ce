package com.evvono.healthy.spring

/** The keys of the remote config that [ConfigLoader] reads. */
object ConfigHolder {
    object Keys {
        const val RED_PKG_RISK = "red_pkg_risk"
        const val AD_SWITCH = "ad_switch"
        const val SUMMARY_OFF = "summary_off"
        const val REVIEW_MODE = "review_mode"
        const val CHAONENG_CONFIG = "chaoneng_config"
        const val CHECK_IN = "check_in"
        const val REWARD_FLOW = "reward_flow"

        /** A scene page's entry is this prefix and the scene's name. */
        const val SCENE_PREFIX = "scene_"
    }
}
