/*
 * Empty class that declares no members, constructor parameters or companion object.
 */
package com.evvono.healthy.spring

class HealthUtils
