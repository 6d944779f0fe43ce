package com.pelvivel.superpower.ui.question

import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evvono.healthy.spring.CacheInitializer
import com.evvono.healthy.spring.CacheNavigator
import com.evvono.healthy.spring.CacheStore
import com.evvono.healthy.spring.Question
import com.evvono.healthy.spring.R
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.ui.question.ui.AnswerQuestionDialog
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import com.pelvivel.superpower.BusReset
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    @get:Rule
    val bus = BusReset()


    private fun questions(count: Int) = ArrayList((1..count).map { Question("q$it", "Q$it", "right$it", "wrong$it") })

    @Test
    fun theNavigatorPagesFromTheStartThroughTheMiddleToANewPageAtTheEnd() {
        val list = questions(3)
        var loadMore = 0
        assertSame(list[0], CacheNavigator.nextItem(list) { loadMore++ })
        assertEquals(1, CacheNavigator.lastPosition)

        assertSame(list[1], CacheNavigator.nextItem(list) { loadMore++ })
        assertEquals(1, CacheNavigator.position)
        assertEquals(1, loadMore)

        CacheStore.load("""{"index": 4, "items": [{"id": "n1", "question": "N1", "rightAnswer": "r", "wrongAnswer": "w"}]}""")
        CacheNavigator.position = 2
        assertEquals("n1", CacheNavigator.nextItem(list) { loadMore++ }!!.id)
        assertEquals(3, CacheNavigator.lastPosition)
        assertEquals("", CacheStore.data)
        assertEquals(0, CacheNavigator.position)
    }

    private fun quiz(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (activity.findViewById<RadioGroup>(R.id.tab_group)!!.getChildAt(1) as RadioButton).isChecked = true
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun answers(activity: MainActivity): Pair<TextView, TextView> {
        val first = activity.findViewById<TextView>(R.id.good_container)!!
        val second = activity.findViewById<TextView>(R.id.cash_container)!!
        val question = activity.findViewById<TextView>(R.id.tv_question)!!.text.toString()
        assertTrue(question.isNotEmpty())
        return if (first.text.toString() in RIGHT) first to second else second to first
    }

    @Test
    fun theQuizTabShowsAQuestionAndARightAnswerCountsAndMovesOn() {
        val activity = quiz()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem)
        val before = activity.findViewById<TextView>(R.id.tv_question)!!.text.toString()
        val (right, _) = answers(activity)

        right.performClick()
        assertEquals(1, CacheInitializer.getRightCount())
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(before != activity.findViewById<TextView>(R.id.tv_question)!!.text.toString())
    }

    @Test
    fun aDueInterstitialPlaysTheSplashThenTheGiftAdAndEnablesTheAnswersAgain() {
        CacheInitializer.setRightCount(2)
        val activity = quiz()
        val (right, _) = answers(activity)

        right.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(com.ad.FLAdLoader.getShown().contains("reward:question_gift"))
        assertTrue(activity.findViewById<TextView>(R.id.btn_call)!!.isEnabled)
    }

    @Test
    fun aWrongAnswerCountsAndMovesOnAfterItsDelay() {
        val activity = quiz()
        val before = activity.findViewById<TextView>(R.id.tv_question)!!.text.toString()
        val (_, wrong) = answers(activity)

        wrong.performClick()
        assertEquals(1, CacheInitializer.getWrongCount())
        assertEquals(before, activity.findViewById<TextView>(R.id.tv_question)!!.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(before != activity.findViewById<TextView>(R.id.tv_question)!!.text.toString())
    }

    @Test
    fun theAnswerDialogMarksTheChoiceThenOpensTheRedPacket() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val dialog = AnswerQuestionDialog.newInstance(5f)
        dialog.show(activity.supportFragmentManager, "answer")
        ShadowLooper.idleMainLooper()
        val a = dialog.getBinding().tvAnswerA
        val row = dialog.getBinding().llAnswerA
        val right = a.tag as Boolean

        val ads = com.ad.FLAdLoader.getShown().size
        row.performClick()
        val expected = if (right) R.mipmap.bg_question_right else R.mipmap.bg_question_wrong
        assertEquals(expected, shadowOf(row.background).createdFromResId)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // the red-packet loading dialog ran and played its reward ad
        assertEquals(ads + 1, com.ad.FLAdLoader.getShown().size)
        assertTrue(com.ad.FLAdLoader.getShown().last().startsWith("reward:"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("answer"))

        // answered just before the app goes to the background, the red packet waits for its return
        val again = AnswerQuestionDialog.newInstance(5f)
        again.show(activity.supportFragmentManager, "again")
        ShadowLooper.idleMainLooper()
        again.getBinding().llAnswerA.performClick()
        controller.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(ads + 1, com.ad.FLAdLoader.getShown().size)
        controller.start().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(ads + 2, com.ad.FLAdLoader.getShown().size)
    }

    private companion object {
        val RIGHT = setOf("1500～1700毫升", "6000步以上", "18.5～23.9", "1小时后", "7～8小时", "猕猴桃", "远眺休息", "热身")
    }
}
