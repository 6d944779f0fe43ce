package com.evvono.healthy.spring

import java.util.Locale

/** Formats a countdown. */
object TimeFormatter {
    private const val DEFAULT_PATTERN = "mm:ss"

    /** Minutes and seconds left. */
    @JvmStatic
    fun formatCountdown(millis: Long): String = format(millis, DEFAULT_PATTERN)

    /**
     * Formats [millis] left with a pattern of `HH`, `mm` and `ss` fields; an empty pattern reads as
     * minutes and seconds.
     */
    @JvmStatic
    fun format(millis: Long, pattern: String): String {
        val totalSeconds = millis / 1000
        return pattern.ifEmpty { DEFAULT_PATTERN }
            .replace("HH", String.format(Locale.US, "%02d", totalSeconds / 3600))
            .replace("mm", String.format(Locale.US, "%02d", totalSeconds / 60 % 60))
            .replace("ss", String.format(Locale.US, "%02d", totalSeconds % 60))
    }
}
