/*
 * Exposes an integer task mode and a release call.
 */
package com.evvono.healthy.spring

interface TaskSource {

    val taskMode: Int

    fun release()
}
