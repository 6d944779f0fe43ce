/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.evvono.healthy.spring

class UnusedMarker
