/*
 * Singleton object with no members and no state.
 */
package com.evvono.healthy.spring

object SingletonHolder
