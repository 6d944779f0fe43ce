package com.evvono.healthy.spring

class IntQueue protected constructor() : lT<Int>(0, 0, null), oT<Int> {

    fun offer(element: Int): Boolean = throw NullPointerException()

}
