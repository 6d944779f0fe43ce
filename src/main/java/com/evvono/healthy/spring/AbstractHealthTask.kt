/*
 * Abstract base class that extends CancelHandlerBase and declares no members of its own.
 */
package com.evvono.healthy.spring

abstract class AbstractHealthTask : CancelHandlerBase()
