/*
 * Unit tests for small helpers, each built directly and checked against one contract such as
 * order, a count or the identity of a returned object. The helpers are a growable queue, an array
 * iterator, an Rx retry policy, the shared Gson instance and animation and layer drawing pieces.
 * The rest are decode and loader registries, comparators, context keys, unsigned longs, async
 * handlers, collection conversion, job cancellation exceptions, buffered logging, a resource cache
 * and looper-bound schedulers.
 */
package com.evvono.healthy.spring

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun theArrayQueueKeepsItsOrderAcrossTheWrapAroundAndTheGrowth() {
        // After ten adds and ten removes the head sits at slot 10 of 16, so the next twenty adds
        // first wrap around and then force the growth.
        val queue = ArrayQueue<Int>()
        repeat(10) { queue.addLast(it) }
        repeat(10) { assertEquals(it, queue.removeFirstOrNull()) }
        // the tail now wraps past the end of the 16 slots, then the array doubles
        (100 until 120).forEach { queue.addLast(it) }
        (100 until 120).forEach { assertEquals(it, queue.removeFirstOrNull()) }
        assertTrue(queue.isEmpty())
        // An empty queue answers null instead of throwing.
        assertNull(queue.removeFirstOrNull())
    }

    @Test
    fun anArrayIteratorEndsWithNoSuchElement() {
        val iterator = DoubleArrayIterator(doubleArrayOf(1.5, 2.5))
        assertEquals(listOf(1.5, 2.5), iterator.asSequence().toList())
        // Once both values are consumed, next throws rather than returning a default.
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
    }

    @Test
    fun aRequestIsRetriedItsGivenNumberOfTimesThenFails() {
        var attempts = 0
        // defer reruns its block on each subscription, which gives retryWhen a fresh attempt each
        // time, so attempts 1 and 2 fail and the third succeeds.
        val failingTwice = io.reactivex.Observable.defer {
            attempts++
            if (attempts <= 2) io.reactivex.Observable.error(IllegalStateException("down")) else io.reactivex.Observable.just("up")
        }
        // Two retries allow three attempts in all, the third emitting up, and a delay of 0 keeps
        // the test fast.
        assertEquals("up", failingTwice.retryWhen(RetryWithDelay(2, 0)).blockingFirst())
        assertEquals(3, attempts)

        attempts = 0
        // With one retry only two attempts run, both fail, and the error of the last one reaches
        // blockingFirst.
        assertThrows(IllegalStateException::class.java) { failingTwice.retryWhen(RetryWithDelay(1, 0)).blockingFirst() }
        assertEquals(2, attempts)
    }

    @Test
    fun theAppsGsonKeepsWholeNumbersWholeAndReadsLenientInts() {
        // TypeCapture keeps the generic Map type at run time so that Gson can use it.
        val mapType = object : TypeCapture<Map<String, Any>>() {}.capturedType()
        val map: Map<String, Any?> = GsonHolder.getGson().fromJson("""{"a":1,"b":2.5,"c":{"d":3},"e":[4]}""", mapType)
        // Whole numbers come back as Int rather than Double, also inside the nested map and the
        // list, while 2.5 stays a Double.
        assertEquals(1, map["a"])
        assertEquals(2.5, map["b"])
        assertEquals(mapOf("d" to 3), map["c"])
        assertEquals(listOf(4), map["e"])

        // A quoted number is read as an Int, and an empty string is read as 0.
        assertEquals(0, GsonHolder.getGson().fromJson("\"\"", Int::class.java))
        assertEquals(12, GsonHolder.getGson().fromJson("\"12\"", Int::class.java))
    }

    /** A float animation between its keyframes' values. */
    private class Linear(vararg keyframes: Keyframe<Float>) : BaseAnimation<Float, Float>(keyframes.toList()) {
        /**
         * Linear interpolation: start 0, end 10 and progress 0.75 give 7.5.
         */
        override fun getValue(keyframe: Keyframe<Float>?, keyframeProgress: Float): Float =
            keyframe!!.startValue + (keyframe.endValue - keyframe.startValue) * keyframeProgress
    }

    @Test
    fun thePointFollowsItsTwoAxesAndTellsItsListeners() {
        val x = Linear(Keyframe(0f, 10f, 0f, 1f))
        val y = Linear(Keyframe(0f, 4f, 0f, 0.5f), Keyframe(4f, 0f, 0.5f, 1f))
        val point = PointFAnimationCombiner(x, y)
        var changes = 0
        point.listeners += BaseAnimation.AnimationListener { changes++ }

        // At progress 0.75, x is 0 + 10 × 0.75 = 7.5. y is halfway through its second keyframe,
        // which spans 0.5 to 1, so it is 4 + (0 − 4) × 0.5 = 2. The single call notifies the
        // listener once.
        point.setProgress(0.75f)
        assertEquals(7.5f, point.value.x, 0.001f)
        assertEquals(2f, point.value.y, 0.001f)
        assertEquals(1, changes)
    }

    @Test
    fun aSolidLayerFillsItsRectangleAtItsAlphaTimesTheParentsWithItsFilterAndSkipsATransparentFill() {
        val drawn = mutableListOf<Int>()
        val canvas = object : android.graphics.Canvas() {
            override fun drawPath(path: android.graphics.Path, paint: android.graphics.Paint) {
                drawn += paint.alpha
            }
        }
        // The fill colour has alpha 128, and the rectangle is 10 by 20.
        val layer = RectangleFillContent(com.airbnb.lottie.LottieDrawable(), SolidLayerModel(android.graphics.Color.argb(128, 255, 0, 0), 10, 20, null))
        // Parent alpha 255 scales the fill alpha 128 by 255/255, so the drawn alpha is 128, or 127
        // after rounding, hence the range.
        layer.drawLayer(canvas, android.graphics.Matrix(), 255)
        assertTrue(drawn.single() in 127..128)
        val bounds = android.graphics.RectF()
        layer.getBounds(bounds, android.graphics.Matrix().apply { setScale(2f, 2f) }, false)
        // The bounds are the 10 by 20 rectangle mapped through the matrix, so a scale of 2 gives
        // 20 by 40.
        assertEquals(android.graphics.RectF(0f, 0f, 20f, 40f), bounds)

        val filter = android.graphics.PorterDuffColorFilter(0, android.graphics.PorterDuff.Mode.SRC)
        layer.addValueCallback(com.airbnb.lottie.LottieProperty.COLOR_FILTER, ValueEvaluator<android.graphics.ColorFilter> { filter })
        layer.drawLayer(canvas, android.graphics.Matrix(), 255)
        // The filter from the callback is set on fillPaint at the next draw.
        assertTrue(layer.fillPaint.colorFilter === filter)
        RectangleFillContent(com.airbnb.lottie.LottieDrawable(), SolidLayerModel(0, 10, 20, null)).drawLayer(canvas, android.graphics.Matrix(), 255)
        // A fill with alpha 0 draws nothing, so only the two earlier draws are counted.
        assertEquals(2, drawn.size)
    }

    @Test
    fun aRewoundBufferIsReadFromItsStartAgain() {
        val buffer = java.nio.ByteBuffer.wrap(byteArrayOf(1, 2, 3))
        // The rewinder is built around the buffer before anything is read from it.
        val resource = ByteBufferRewinder.Factory().build(buffer)
        buffer.get()
        buffer.get()
        // Two reads moved the position to 2, and rewind returns it to 0, so the first byte 1 is
        // read again.
        assertEquals(1.toByte(), resource.rewind().get())
    }

    @Test
    fun aDecodePathIsFoundByItsThreeClassesAndAMissingOneIsKeptAsTheEmptyPath() {
        val registry = DecodePathRegistry()
        val path = DecodePath(ByteArray::class.java, String::class.java, CharSequence::class.java, emptyList<Any>(), null)
        registry.put(ByteArray::class.java, String::class.java, CharSequence::class.java, path)
        // A null stored for a class triple marks that triple as known to have no path.
        registry.put(ByteArray::class.java, Int::class.java, Number::class.java, null)

        assertTrue(registry.lookup(ByteArray::class.java, String::class.java, CharSequence::class.java) === path)
        // the key reused by the last lookup does not change what is stored
        assertNull(registry.lookup(ByteArray::class.java, String::class.java, String::class.java))
        assertTrue(registry.lookup(ByteArray::class.java, String::class.java, CharSequence::class.java) === path)
        // The stored null comes back as the registry's empty path, which isEmptyPath recognises,
        // whereas a triple never put gives null.
        assertTrue(registry.isEmptyPath(registry.lookup(ByteArray::class.java, Int::class.java, Number::class.java)))
    }

    @Test
    fun theLoaderRegistryListsMatchingFactoriesInKeyOrder() {
        val registry = LoaderRegistry()
        val gif = object : ModelFactory<CharSequence, String> {}
        val bitmap = object : ModelFactory<CharSequence, String> {}
        val first = object : ModelFactory<CharSequence, String> {}
        val numbers = object : ModelFactory<Number, Int> {}
        registry.append("gif", gif, CharSequence::class.java, String::class.java)
        registry.append("bitmap", bitmap, CharSequence::class.java, String::class.java)
        // prepend puts first ahead of the bitmap entries already present.
        registry.prepend("bitmap", first, CharSequence::class.java, String::class.java)
        // numbers takes Number models, so it is left out of the CharSequence lookups below.
        registry.append("bitmap", numbers, Number::class.java, Int::class.java)

        // a model of a subclass matches, and so does a data class the entry's output can be assigned to
        assertEquals(listOf(gif, first, bitmap), registry.getFactories(String::class.java, CharSequence::class.java))
        // Reordering moves the bitmap bucket ahead of gif and keeps the order inside it.
        registry.reorder(listOf("bitmap"))
        assertEquals(listOf(first, bitmap, gif), registry.getFactories(String::class.java, CharSequence::class.java))
        // For a String model and the data class Any, String is listed only once, even though three
        // entries produce it.
        assertEquals(listOf(String::class.java), registry.getDataClasses(String::class.java, Any::class.java))
    }

    @Test
    fun theNaturalOrderSortsUpAndItsReverseDown() {
        @Suppress("UNCHECKED_CAST")
        val values = listOf(3, 1, 2) as List<Comparable<Any>>
        assertEquals(listOf(1, 2, 3), values.sortedWith(NaturalOrder))
        assertEquals(listOf(3, 2, 1), values.sortedWith(NaturalOrder.reversed()))
        // Reversing the reverse yields the NaturalOrder object itself, not a new wrapper.
        assertTrue(NaturalOrder.reversed().reversed() === NaturalOrder)
    }

    private object Base : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>

    @OptIn(ExperimentalStdlibApi::class)
    @Test
    fun anElementKeyMatchesItselfAndTheRootOfItsBaseKeys() {
        /**
         * middle is built on Base, and leaf is built on middle, yet leaf's baseKey resolves to the
         * root Base.
         */
        val middle = object : AbstractElementKey<kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext.Element>(Base, { it }) {}
        val leaf = object : AbstractElementKey<kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext.Element>(middle, { it }) {}
        assertTrue(leaf.baseKey === Base)
        assertTrue(leaf.isSubKeyOf(leaf) && leaf.isSubKeyOf(Base))
        /**
         * A key matches itself and its root base key, but not the intermediate key it was built
         * from.
         */
        assertTrue(!leaf.isSubKeyOf(middle))
    }

    @Test
    fun anUnsignedLongOrdersAndPrintsItsTopBitAsValue() {
        // -1L has all 64 bits set, so as an unsigned value it is 2^64 − 1 and compares above
        // Long.MAX_VALUE.
        val max = ULong(-1L)
        assertTrue(max > ULong(Long.MAX_VALUE))
        assertEquals("18446744073709551615", max.toString())
    }

    @Test
    fun anAsyncHandlerSendsAsynchronousMessagesOnItsLooper() {
        val looper = android.os.Looper.getMainLooper()
        // The flag decides whether messages sent through the handler are marked asynchronous.
        val async = SingletonHolder2.createHandler(looper, true)
        val plain = SingletonHolder2.createHandler(looper, false)
        val asyncMessage = android.os.Message.obtain(async) {}
        val plainMessage = android.os.Message.obtain(plain) {}
        async.sendMessage(asyncMessage)
        plain.sendMessage(plainMessage)
        assertTrue(asyncMessage.isAsynchronous && !plainMessage.isAsynchronous)
        assertTrue(async.looper === looper)
    }

    @Test
    fun anIterableBecomesACollectionToSearchAndACollectionStaysItself() {
        val list = arrayListOf(1, 2, 3, 4)
        val set = setOf(1, 2)
        // with the standard library's switch off (its default), a collection is searched as it is
        assertTrue(list.toOptimalCollection(listOf(9, 9, 9)) === list)
        assertTrue(set.toOptimalCollection(list) === set)
        // A plain Iterable is copied into a collection that holds its elements in order.
        assertEquals(listOf(1, 2), Iterable { listOf(1, 2).iterator() }.toOptimalCollection(list))
    }

    @Test
    fun aJobsCancellationIsEqualByMessageJobAndCauseAndCarriesNoStackWithoutRecovery() {
        val job = kotlinx.coroutines.Job()
        val cause = IllegalStateException("closed")
        // Equality takes message, cause and job together, so changing only the job makes the two
        // unequal.
        val first = JobCancelException("cancelled", cause, job)
        assertEquals(first, JobCancelException("cancelled", cause, job))
        assertEquals(first.hashCode(), JobCancelException("cancelled", cause, job).hashCode())
        assertTrue(first != JobCancelException("cancelled", cause, kotlinx.coroutines.Job()))
        // No stack trace is filled in, and copyWithJob gives null instead of a copy.
        assertEquals(0, first.stackTrace.size)
        assertNull(first.copyWithJob())
    }

    @Test
    fun aShareOfNothingIsZero() {
        // A total of 0 yields the same text as a share of 0 out of 1, so no division by zero is
        // shown.
        assertEquals(formatPercentOrZero(0L, 1L), formatPercentOrZero(5L, 0L))
    }

    @Test
    fun bufferedTasksAreDrainedOnceAndTheCacheIgnoresAMissingKey() {
        EventBuffer.tasks.clear()
        EventBuffer.tasks += listOf(LogEntry(), LogEntry())
        val drained = ArrayList<LogEntry>()
        // Draining moves every buffered task into the list and returns the count, so a second
        // drain finds nothing.
        assertEquals(2, EventBuffer.drainTasks(drained))
        assertEquals(0, EventBuffer.drainTasks(drained))
        assertEquals(2, drained.size)

        EventBuffer.logLines.clear()
        repeat(100) { EventBuffer.addLogLines(Array(10) { "line" }) }
        // 1000 lines arrive in batches of 10, yet at most 310 remain, so lines past the buffer's
        // limit are dropped.
        assertTrue(EventBuffer.logLines.size <= 310)

        val cache = ResourceCache()
        val entry = CacheEntry()
        // A null key is not stored, so get(null) returns null while the named key returns its
        // entry.
        cache.put(null, entry)
        cache.put("anim.json", entry)
        assertNull(cache.get(null))
        assertTrue(cache.get("anim.json") === entry)
    }

    @Test
    fun aSchedulerMadeOnALooperThreadRunsItsWorkThereAndADelegateRunsItsOwnersParent() {
        val thread = android.os.HandlerThread("worker").apply { start() }
        var scheduler: Scheduler? = null
        // The scheduler is created inside a task on the worker looper, so it binds to that
        // thread's looper and not the test thread's.
        android.os.Handler(thread.looper).post { scheduler = SchedulerProvider.createCurrentThreadScheduler() }
        org.robolectric.Shadows.shadowOf(thread.looper).idle()
        var ranOn: Thread? = null
        scheduler!!.postDelayed(0L) { ranOn = Thread.currentThread() }
        org.robolectric.Shadows.shadowOf(thread.looper).idle()
        // Idling the worker looper runs the posted work on the HandlerThread itself.
        assertTrue(ranOn === thread)
        thread.quit()

        var ran = 0
        // The outer owner has no callback of its own, and its parent holds the counter, so running
        // the delegate invokes that callback once.
        DelegatingRunnable(CallbackOwner(CallbackOwner(null) { ran++ }, null)).run()
        assertEquals(1, ran)
    }
}
