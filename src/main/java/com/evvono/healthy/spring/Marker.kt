/*
 * Declares no members and serves as a type tag.
 */
package com.evvono.healthy.spring

public interface Marker
