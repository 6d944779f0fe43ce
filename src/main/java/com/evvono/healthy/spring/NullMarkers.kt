/*
 * Holds one shared ResumeToken labelled "NULL", which @JvmField exposes as a static field.
 */
package com.evvono.healthy.spring

object NullMarkers {
    @JvmField val NULL_MARKER = ResumeToken("NULL")
}
