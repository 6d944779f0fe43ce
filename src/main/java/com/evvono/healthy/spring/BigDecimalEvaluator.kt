/*
 * Linearly interpolates between two decimal values for an animator.
 */
package com.evvono.healthy.spring

import android.animation.TypeEvaluator
import java.math.BigDecimal

/** Animates between two decimals. */
class BigDecimalEvaluator : TypeEvaluator<BigDecimal> {
    /**
     * From 10 to 20 at fraction 0.25, this gives 12.5.
     */
    override fun evaluate(fraction: Float, startValue: BigDecimal, endValue: BigDecimal): BigDecimal =
        startValue + (endValue - startValue) * BigDecimal(fraction.toDouble())
}
