/*
 * Drives the health tool screens. It covers the BMI calculator's value, body state label and body
 * fat, and its refusal of empty or zero input. It also covers water glass switches that are kept
 * across a restart, and the life tips list with its back button. Finally, it covers the sport
 * countdown, which records a finished sport for today, refuses a second run, and pauses with a
 * toast when the sport is switched. Each screen is built by Robolectric and fed through its views.
 * The result is read back from text, tags, toasts or the account's day records.
 */
package com.pelvivel.superpower.ui.organ

import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvono.healthy.spring.AccountManager
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.SportType
import com.pelvivel.superpower.ui.organ.sport.SportFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HealthToolsTest {

    /**
     * Inputs go in as text exactly as typed, and the women option is clicked before any field is
     * filled. The result is read from the activity after the calculate click.
     */
    private fun bmi(age: String, height: String, weight: String, women: Boolean = false): BmiActivity {
        val activity = Robolectric.buildActivity(BmiActivity::class.java).setup().get()
        if (women) activity.findViewById<View>(R.id.tv_women_select)!!.performClick()
        activity.findViewById<EditText>(R.id.et_age)!!.setText(age)
        activity.findViewById<EditText>(R.id.et_height)!!.setText(height)
        activity.findViewById<EditText>(R.id.et_weight)!!.setText(weight)
        activity.findViewById<View>(R.id.tv_clc_bmi)!!.performClick()
        return activity
    }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun bmiShowsTheValueTheBodyStateAndTheBodyFat() {
        val normal = bmi("30", "170", "65")
        // 65 / 1.70² = 22.49, shown with one decimal as 22.5.
        assertEquals("22.5", text(normal, R.id.tv_bmi))
        // The label joins the body state and the body fat. Both expected fat figures fit 1.2 × BMI
        // + 0.23 × age − 5.4, less a further 10.8 for a man: 1.2 × 22.49 + 6.9 − 5.4 − 10.8 ≈
        // 17.7.
        assertEquals("正常 · 体脂率 17.7%", text(normal, R.id.tv_body_state))

        val woman = bmi("40", "160", "80", women = true)
        // 80 / 1.60² = 31.25, shown as 31.3. The fat figure is 1.2 × 31.25 + 0.23 × 40 − 5.4 =
        // 41.3.
        assertEquals("31.3", text(woman, R.id.tv_bmi))
        assertEquals("肥胖 · 体脂率 41.3%", text(woman, R.id.tv_body_state))

        // 18.4 already maps to the thin state and 24 to the overweight state, so the 22.5 above
        // lies between them in the normal state.
        assertEquals(R.string.bmi_state_thin, BmiActivity.bodyState(18.4f))
        assertEquals(R.string.bmi_state_over, BmiActivity.bodyState(24f))
    }

    @Test
    fun bmiRefusesAnEmptyOrZeroInput() {
        val empty = bmi("30", "", "65")
        assertEquals(empty.getString(R.string.bmi_input_invalid), ShadowToast.getTextOfLatestToast())
        // An invalid input leaves the BMI text empty.
        assertEquals("", text(empty, R.id.tv_bmi))

        ShadowToast.reset()
        bmi("30", "170", "0")
        // A zero weight is refused the same way as an empty height.
        assertEquals(empty.getString(R.string.bmi_input_invalid), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun waterGlassesAreKeptAcrossARestart() {
        val first: ActivityController<EightWaterActivity> = Robolectric.buildActivity(EightWaterActivity::class.java).setup()
        first.get().findViewById<Switch>(R.id.sw_3)!!.isChecked = true
        // Destroying the first activity before building the second means the checked switch can
        // only come back from stored data.
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(EightWaterActivity::class.java).setup().get()
        assertTrue(again.findViewById<Switch>(R.id.sw_3)!!.isChecked)
        assertFalse(again.findViewById<Switch>(R.id.sw_1)!!.isChecked)
    }

    @Test
    fun lifeTipsAreListedAndBackCloses() {
        val activity = Robolectric.buildActivity(LifeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(10, list.adapter!!.itemCount)
        activity.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFinishedSportCountdownIsSavedForTodayAndThenRefused() {
        val activity = Robolectric.buildActivity(OrganMainActivity::class.java).setup().get()
        val sport = SportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sport).commitNow()
        val start = sport.requireView().findViewById<View>(R.id.iv_count_start)!!

        start.performClick()
        // RUN.time is passed as milliseconds here, and one more second lets the countdown end
        // before the day record is read.
        ShadowLooper.idleMainLooper(SportType.RUN.time + 1000, java.util.concurrent.TimeUnit.MILLISECONDS)
        // single requires exactly one record dated today.
        val today = AccountManager.instance.dayRecords.single { it.date == LocalDate.now() }
        assertEquals(listOf(SportType.RUN), today.sports)

        start.performClick()
        // A second start on the same day is refused with a toast.
        assertEquals(activity.getString(R.string.sport_complete_today), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun switchingSportWhileCountingPausesAndTellsSo() {
        val activity = Robolectric.buildActivity(OrganMainActivity::class.java).setup().get()
        val sport = SportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sport).commitNow()
        val view = sport.requireView()
        view.findViewById<View>(R.id.iv_count_start)!!.performClick()
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)

        val tabs = view.findViewById<RecyclerView>(R.id.rv_tabs)!!
        // Measuring and laying out the tab list creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        tabs.measure(0, 0); tabs.layout(0, 0, 1000, 200)
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(activity.getString(R.string.sport_switch_tips), ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.shape_sport_start, view.findViewById<View>(R.id.iv_count_start)!!.tag)
        // After 5 seconds of counting, the switch puts the start button's tag back to the start
        // shape and resets the countdown text to 30:00.
        assertEquals("30:00", view.findViewById<TextView>(R.id.tv_count_down)!!.text.toString())
    }
}
