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
        ASSERTIONS_ENABLED && SystemProps.systemProp("kotlinx.coroutines.stacktrace.recovery", true)
}

/** The flow base that IntQueue builds on, with its replay count, buffer size and overflow policy. */
abstract class SharedFlowBase<T>(replay: Int, bufferCapacity: Int, onBufferOverflow: Any?)

/** The mutable flow type that IntQueue names. */
interface MutableFlow<T>

/** A continuation of the coroutine copies here: its context and the call that resumes it. */
interface CoroutineContinuation<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}

/** A frame of a coroutine's stack: the frame that called it and where it stands. */
interface CoroutineStackFrame {
    val callerFrame: CoroutineStackFrame?
    val stackTraceElement: StackTraceElement?
}

/** What runs when a coroutine is cancelled, with the cause. */
abstract class CancelHandlerBase {
    abstract fun onCancellation(cause: Throwable?)
}

/** How the coroutine copies name objects in their debug strings. */
object DebugStrings {
    fun toStringName(value: Any): String = value.javaClass.simpleName

    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}

/** A job that has children: the type a child's handle belongs to. */
interface ParentJob

/** A job of the coroutine copies: kotlinx's job, that a parent's handle can cancel. */
@Suppress("DEPRECATION_ERROR")
open class JobSupport(active: Boolean) : kotlinx.coroutines.JobSupport(active) {
    /** Cancels this job because [parent] is cancelled. */
    fun cancelFromParent(parent: JobSupport) = parentCancelled(parent)
}

/** A node in a job's completion list: the job it belongs to, run when that job completes. */
abstract class CompletionNode {
    lateinit var nodeJob: JobSupport

    abstract fun invoke(cause: Throwable?)
}

/** The base of the main dispatchers of the coroutine copies. */
open class MainDispatcherBase

/** An object's class name and address, as the copies print them. */
val Any.className: String get() = DebugStrings.toStringName(this)
val Any.hexAddress: String get() = DebugStrings.hexAddress(this)
