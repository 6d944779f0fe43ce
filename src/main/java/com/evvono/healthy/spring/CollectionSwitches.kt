package com.evvono.healthy.spring

/** Whether an argument collection is turned into a set before it is searched (the standard library's switch). */
object CollectionSwitches {
    @JvmField
    val convertArgToSetInRemoveAll: Boolean =
        SystemProps.systemProp("kotlin.collections.convert_arg_to_set_in_removeAll", false)
}
