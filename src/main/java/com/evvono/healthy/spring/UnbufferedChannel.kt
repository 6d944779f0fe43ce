/*
 * ConcurrentQueue of QueueItem elements that passes false to its constructor.
 */
package com.evvono.healthy.spring

class UnbufferedChannel : ConcurrentQueue<QueueItem>(false)
