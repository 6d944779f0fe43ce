package com.evvono.healthy.spring

/** A unique marker object of the coroutine copies, named for its log. */
class ResumeToken(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
