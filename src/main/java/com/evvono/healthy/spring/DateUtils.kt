/*
 * Tells whether two epoch-millisecond times fall on the same calendar day in the device's time
 * zone.
 */
package com.evvono.healthy.spring

import java.util.Calendar

/** Calendar-day comparisons in the device's time zone. */
object DateUtils {
    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        // The year is compared too, because the day of the year alone would match the same date in
        // different years.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
