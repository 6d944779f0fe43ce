package com.evvono.healthy.spring

/** kotlinx's job, under the name that the coroutine copies here use. */
typealias CoroutineJob = kotlinx.coroutines.Job

/** An exception that can copy itself for the job that rethrows it, or gives null when it cannot. */
interface CopyableWithJob<T : Throwable> {
    fun copyWithJob(): T?
}

/** The coroutine copies' debug switches, read from kotlinx's system properties: off unless set. */
object DebugFlags {
    @JvmField
    val ASSERTIONS_ENABLED: Boolean = System.getProperty("kotlinx.coroutines.debug") == "on"

    @JvmField
    val STACK_TRACE_RECOVERY: Boolean =
        ASSERTIONS_ENABLED && System.getProperty("kotlinx.coroutines.stacktrace.recovery", "true").toBoolean()
}

/** The flow base that IntQueue builds on, with its replay count, buffer size and overflow policy. */
abstract class lT<T>(replay: Int, bufferCapacity: Int, onBufferOverflow: Any?)

/** The mutable flow type that IntQueue names. */
interface oT<T>
