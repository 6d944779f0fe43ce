package com.evvono.healthy.spring

/** Inflates a dialog's view binding. */
fun interface BindingInflater<in A, in B, in C, out VB> {
    fun inflate(inflater: A, parent: B?, attachToParent: C): VB
}
