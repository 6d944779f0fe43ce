/*
 * An Int mutable flow whose protected constructor passes 0, 0 and null to its base.
 */
package com.evvono.healthy.spring

class IntQueue protected constructor() : SharedFlowBase<Int>(0, 0, null), MutableFlow<Int> {

    fun offer(element: Int): Boolean = throw NullPointerException()

}
