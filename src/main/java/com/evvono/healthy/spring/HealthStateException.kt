/*
 * IllegalStateException subtype for this package, and the message it carries may be null.
 */
package com.evvono.healthy.spring

class HealthStateException(message: String?) : IllegalStateException(message)
