/*
 * Another empty class declaration, with no members, state or behaviour.
 */
package com.evvono.healthy.spring

class UnusedMarkerTwo
