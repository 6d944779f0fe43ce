package com.evvono.healthy.spring

/** An iterator over doubles that hands each one on from [a]. */
abstract class ZM : Iterator<Double> {
    abstract fun a(): Double

    final override fun next(): Double = a()
}

/** An iterator over floats that hands each one on from [a]. */
abstract class eN : Iterator<Float> {
    abstract fun a(): Float

    final override fun next(): Float = a()
}
