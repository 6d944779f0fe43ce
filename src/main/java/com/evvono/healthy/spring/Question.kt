package com.evvono.healthy.spring

/** One quiz question with its right and its wrong answer. */
class Question(
    val id: String,
    val question: String,
    val rightAnswer: String,
    val wrongAnswer: String
)

/** The answer dialog's name for [Question]. */
typealias QuestionItem = Question

/** The cached question feed's name for [Question]. */
typealias CacheItem = Question

/** One page of the question feed: its items and the index of the page. */
class CacheData(val index: Int, val items: List<Question>?)

/** The next page of the question feed, fetched ahead and kept until the list runs out. */
object CacheStore {
    var data by PrefValue("", "")

    fun load(json: String) {
        data = json
    }

    fun clear() {
        data = ""
    }
}

/** JSON reading with Gson. */
object JsonUtils {
    private val gson = com.google.gson.Gson()

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
