/*
 * Joins the network library's Cancelable with Runnable, so one object can be both run and
 * cancelled.
 */
package com.evvono.healthy.spring;

import anet.channel.request.Cancelable;

public interface CancelableRunnable extends Cancelable, Runnable {
}
