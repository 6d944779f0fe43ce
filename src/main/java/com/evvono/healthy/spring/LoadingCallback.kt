package com.evvono.healthy.spring

/** What a red-packet dialog tells its opener. */
interface LoadingCallback {
    fun onComplete()

    fun onCancel()

    /** The reward ad behind the red packet finished. */
    fun onRewardFinished() {}
}
