/*
 * Open subclass of MainDispatcherBase with no body, so it keeps all inherited behaviour.
 */
package com.evvono.healthy.spring

open class MainDispatcherImpl : MainDispatcherBase()
