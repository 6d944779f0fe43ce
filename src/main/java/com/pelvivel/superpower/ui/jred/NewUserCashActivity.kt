/*
 * Shows a cash screen with a title, limited-time text, a rounded list of cash items and an
 * animated amount, with the list and amount both fed by flows from CashRepository. onCreate wires
 * the views and logs an analytics event when the intent has a given extra. It then triggers a
 * repository refresh and starts two collectors: one pushes lists into the adapter and the other
 * feeds amounts into one shared ValueAnimator. A reminder switch is gated on runtime permissions,
 * and each change of its checked state stores the preference and adds or removes calendar
 * reminders at three fixed hours.
 */
package com.pelvivel.superpower.ui.jred

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Outline
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityNewUserCashBinding
import com.evvono.healthy.spring.AnalyticsTracker
import com.evvono.healthy.spring.CalendarEventHelper
import com.evvono.healthy.spring.CashItem
import com.evvono.healthy.spring.CashRepository
import com.evvono.healthy.spring.RewardPrefs
import com.evvono.healthy.spring.StatusBarHelper
import com.evvono.healthy.spring.StringDecoder
import com.evvono.healthy.spring.dpToPx
import com.evvono.healthy.spring.getString2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@BindStatusBar
class NewUserCashActivity : BaseActivity() {
    /**
     * Inflated on first access; onCreate attaches its root, so every view reference goes through
     * this same instance.
     */
    val binding: ActivityNewUserCashBinding by lazy { ActivityNewUserCashBinding.inflate(layoutInflater) }
    private val adapter by lazy { NewUserCashAdapter() }
    /**
     * One animator is reused for every amount change; each frame writes the current integer to
     * tvAmount, so the number counts over one second instead of jumping.
     */
    private var animator = ValueAnimator.ofInt(0, 0).apply {
        addUpdateListener { anim -> binding.tvAmount.text = (anim.animatedValue as Int).toString() }
        duration = 1000L
    }
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }
    /**
     * Last amount animated to; it becomes the start value of the next animation.
     */
    private var currentValue = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.applyStatusBar(this, true)

        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvLimitTime.text = HtmlCompat.fromHtml(
            getString2(com.evvono.healthy.spring.R.string.limit_time_1000_event),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.ivBack.setOnClickListener { onBackPressed() }

        // Colors the characters at indices 1 through 4 (the end index 5 is exclusive) of the
        // decoded tip text.
        binding.tvTip.text = SpannableString(StringDecoder.decode("")).also { s ->
            s.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, com.evvono.healthy.spring.R.color.reward_value)),
                1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // An event is logged only when this extra is present, with the extra's value appended to
        // the event value; a null value is appended as the text "null".
        if (intent.hasExtra(StringDecoder.decode(""))) {
            val channel = intent.getStringExtra(StringDecoder.decode(""))
            AnalyticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode("") + channel)
        }

        // Clipping to a full-size rounded rectangle with a 15dp radius rounds the list's corners,
        // including item content drawn at the edges.
        binding.rvCash.setClipToOutline(true)
        binding.rvCash.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0, view.width, view.height,
                    dpToPx(15f).toFloat()
                )
            }
        })
        binding.rvCash.layoutManager = LinearLayoutManager(this)
        binding.rvCash.adapter = adapter

        // The initial state is set before the change listener is attached, so restoring it does
        // not reschedule reminders.
        binding.switchReminder.isChecked = RewardPrefs.isReminderEnabled()
        // Permissions are requested first; the touch is consumed until they are granted
        binding.switchReminder.setOnTouchListener { _, _ ->
            if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(
                    arrayOf(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                true
            } else false
        }
        // Runs for user taps and for the programmatic toggle after a permission grant; it stores
        // the state first because scheduleReminders reads it back.
        binding.switchReminder.setOnCheckedChangeListener { _, isChecked ->
            RewardPrefs.setReminderEnabled(isChecked)
            scheduleReminders()
        }

        // Both collections run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        CashRepository.refresh()
        lifecycleScope.launch { CashRepository.cashListFlow().collect(CashListCollector(this@NewUserCashActivity)) }
        lifecycleScope.launch { CashRepository.amountFlow().collect(AnimationCollector(this@NewUserCashActivity)) }
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // A full grant flips the switch on the user's behalf, which runs the checked-change
        // listener; any denial leaves it unchanged, and an empty result also passes all.
        if (result.values.all { it }) binding.switchReminder.toggle()
    }

    private fun scheduleReminders() {
        val title = getString(
            com.evvono.healthy.spring.R.string.new_cash_calendar,
            getString(com.qq.e.R.string.app_name)
        )
        // Each hour is handled separately. For example, hour 13 gives today's date at 13:00:00,
        // which is added with the stored reminder info. When reminders are disabled,
        // removeReminder is called with the same title once per hour.
        arrayOf(8, 13, 19).forEach { hour ->
            if (RewardPrefs.isReminderEnabled()) {
                val calendar = java.util.Calendar.getInstance().apply {
                    set(java.util.Calendar.HOUR_OF_DAY, hour)
                    set(java.util.Calendar.MINUTE, 0)
                    set(java.util.Calendar.SECOND, 0)
                }
                CalendarEventHelper.addReminder(this, title, calendar.timeInMillis, RewardPrefs.getReminderInfo())
            } else {
                CalendarEventHelper.removeReminder(this, title)
            }
        }
    }

    private class CashListCollector(private val activity: NewUserCashActivity) : FlowCollector<List<CashItem>> {
        override suspend fun emit(value: List<CashItem>) {
            activity.adapter.setItems(value)
        }
    }

    /**
     * Animates from the last target to the emitted amount. For example, emitting 50 then 80 counts
     * 0 to 50 and then 50 to 80; a new emission while the animator is running restarts it from the
     * last target.
     */
    private class AnimationCollector(private val activity: NewUserCashActivity) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            with(activity) {
                animator.setIntValues(currentValue, value)
                animator.start()
                currentValue = value
            }
        }
    }
}
