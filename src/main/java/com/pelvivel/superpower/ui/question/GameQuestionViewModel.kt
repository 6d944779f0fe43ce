package com.pelvivel.superpower.ui.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvono.healthy.spring.CacheData
import com.evvono.healthy.spring.CacheNavigator
import com.evvono.healthy.spring.CacheStore
import com.evvono.healthy.spring.Question
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.net.BaseViewModel
import org.json.JSONObject

/**
 * The quiz's question feed, shipped with the app as one page of questions: the first load hands the page to
 * the screen, and each next page is fetched ahead into [CacheStore] for [CacheNavigator] to take.
 */
class GameQuestionViewModel : BaseViewModel() {
    class QuestionResult(val questions: List<Question>)

    private val result = MutableLiveData<QuestionResult>()

    fun questionsLiveData(): LiveData<QuestionResult> = result

    fun loadQuestions(first: Boolean) {
        result.value = QuestionResult(ArrayList(CacheNavigator.parseCacheData(feed()).items.orEmpty()))
    }

    /** Fetches page [page] of the feed ahead. */
    fun loadNextQuestion(first: Boolean, page: Int) {
        CacheStore.load(JSONObject(feed()).put("index", page).toString())
    }

    private fun feed(): String =
        SuperPowerApplication.getContext().assets.open(FEED).bufferedReader().use { it.readText() }

    private companion object {
        const val FEED = "questions.json"
    }
}
