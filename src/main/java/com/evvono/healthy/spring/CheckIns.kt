package com.evvono.healthy.spring

import android.content.Context
import java.util.Calendar

/** What the check-in dialog tells its opener once its ad is done. */
interface CheckInCallback {
    fun onComplete()
}

/** What the check-in start guide and rule tell their opener. */
interface CompletionListener {
    fun onComplete() {}

    /** The guide's ad is done: the flow goes on. */
    fun onProceed() {}
}

/** What the check-in end guide tells its opener once its ad is done. */
interface CheckInGuideCallback {
    fun onFinished()
}

/** The red packet that a check-in guide leads on to: it hears from either guide. */
interface RedPacketInfo : CompletionListener, CheckInGuideCallback

/** The daily amounts of a check-in round: those paid out, and those shown for the days to come. */
class CheckInInfo(val amountDailyReal: List<Float> = emptyList(), val amountDailyFake: List<Float> = emptyList())

/** One day that a reminder is set on. */
class ReminderDate(private val calendar: Calendar) {
    fun year(): Int = calendar.get(Calendar.YEAR)
    fun month(): Int = calendar.get(Calendar.MONTH)
    fun day(): Int = calendar.get(Calendar.DAY_OF_MONTH)
}

/** The check-in reminders: the days of the coming week, written into the calendar. */
class ReminderScheduler private constructor() {
    /** Tomorrow and the six days after it. */
    fun getDates(): List<ReminderDate> = (1..7).map { offset ->
        ReminderDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) })
    }

    /** Writes one reminder at [start] into the calendar. */
    fun schedule(context: Context?, title: String, description: String, start: Long, end: Long, opcode: Int) {
        context ?: return
        CalendarEventHelper.addReminder(context, title, start, opcode)
    }

    companion object {
        private val INSTANCE = ReminderScheduler()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

/** Reads the check-in amounts of the remote config's `check_in` entry into the application. */
internal fun loadCheckInInfo(): CheckInInfo =
    ConfigLoader.load(ConfigHolder.Keys.CHECK_IN, CheckInInfo::class.java) ?: CheckInInfo()
