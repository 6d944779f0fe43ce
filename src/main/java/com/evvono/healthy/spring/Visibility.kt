/*
 * Four visibility levels; their ordinals follow the order from PUBLIC to PRIVATE.
 */
package com.evvono.healthy.spring

@SinceKotlin("1.1")
public enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,

}
