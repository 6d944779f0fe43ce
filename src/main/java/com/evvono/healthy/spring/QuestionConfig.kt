package com.evvono.healthy.spring

/** The quiz's targets: a gift every ten right answers, a retry every three answers. */
object QuestionConfig {
    private const val GIFT_TARGET = 10
    private const val RETRY_TARGET = 3

    /** The next page fetched ahead; empty when none waits. */
    fun getCursor(): String = CacheStore.data

    fun getGiftTarget(): Int = GIFT_TARGET

    fun getGiftProgress(): Int =
        if (CacheInitializer.isFinished()) GIFT_TARGET else CacheInitializer.getRightCount() % GIFT_TARGET

    fun getRetryTarget(): Int = RETRY_TARGET

    fun getRetryProgress(): Int {
        val answered = CacheInitializer.getRightCount() + CacheInitializer.getWrongCount()
        return if (answered > 0 && answered % RETRY_TARGET == 0) RETRY_TARGET else answered % RETRY_TARGET
    }

    fun isRetryReady(): Boolean = getRetryProgress() >= RETRY_TARGET
}

/** Reports each quiz question once as it is seen. */
object QuestionTracker {
    private val shown = HashSet<String>()

    fun reset() {
        shown.clear()
    }

    fun markShown(id: String?) {
        if (id != null && shown.add(id)) {
            Analytics.report("question", "question_shown", id)
        }
    }
}
