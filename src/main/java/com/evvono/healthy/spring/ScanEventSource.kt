/*
 * An interface that extends EventSourceBase and declares nothing more.
 */
package com.evvono.healthy.spring

interface ScanEventSource : EventSourceBase
