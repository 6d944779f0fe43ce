/*
 * Declares a suspending trySuspendValue and a plain completeValue, each taking a nullable value.
 */
package com.evvono.healthy.spring

internal interface Suspendable {
    suspend fun trySuspendValue(e: Any?)
    fun completeValue(e: Any?)
}
