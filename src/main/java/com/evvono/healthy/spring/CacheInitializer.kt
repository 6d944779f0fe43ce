package com.evvono.healthy.spring

import android.content.Context

/** The quiz's stored state: the feed position, the answer counts and the gift, kept across restarts. */
object CacheInitializer {
    /** The index of the shown question in the current list; -1 before the first. */
    var position by PrefValue("", -1)

    /** The page of the feed that was fetched last. */
    var lastPosition by PrefValue("", 0)
        private set

    private var rightCountPref by PrefValue("", 0)
    private var wrongCountPref by PrefValue("", 0)
    private var tipCountPref by PrefValue("", 0)
    private var finishedPref by PrefValue("", false)

    /** Opens the store that keeps the quiz's state. */
    fun init(context: Context) {
        PrefValue.init(context)
    }

    fun savePosition(page: Int) {
        lastPosition = page
    }

    /** One point a right answer. */
    fun getScore(): Int = rightCountPref

    fun getRightCount(): Int = rightCountPref

    /** A right answer that completes the gift target makes the gift ready. */
    fun setRightCount(count: Int) {
        rightCountPref = count
        if (count > 0 && count % QuestionConfig.getGiftTarget() == 0) finishedPref = true
    }

    fun getWrongCount(): Int = wrongCountPref

    fun setWrongCount(count: Int) {
        wrongCountPref = count
    }

    fun getTipCount(): Int = tipCountPref

    fun setTipCount(count: Int) {
        tipCountPref = count
    }

    /** Whether the gift is ready to take. */
    fun isFinished(): Boolean = finishedPref

    fun setFinished(value: Boolean) {
        finishedPref = value
    }
}
