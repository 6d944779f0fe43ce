/*
 * Shows a number that animates from a start value to a target over one second, formatting each
 * frame with a DecimalFormat whose pattern comes from the first styleable attribute or from
 * setFormatPattern. setValue starts from a decrypted default and skips a repeat of the last value
 * it set, while animateFrom takes the caller's start and leaves that remembered value alone.
 * Starting an animation cancels the one still running. Input that BigDecimal rejects is shown
 * formatted as a double, or else as raw text.
 */
package com.pelvivel.superpower.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelvivel.superpower.R
import com.evvono.healthy.spring.BigDecimalEvaluator
import com.evvono.healthy.spring.StringDecryptor2
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 数值变化时带滚动动画的文本
 */
class RunningTextView @JvmOverloads constructor(
    context: Context, attr: AttributeSet?
) : AppCompatTextView(context, attr) {


    private var decimalFormat = DecimalFormat(StringDecryptor2.decrypt(""))



    /**
     * Only the target is checked against this, so an end of "0.005" or "-3" is shown at once
     * without animating.
     */
    private val minDifference = 0.01F

    /**
     * 动画时长
     */
    private val duration = 1000
    private var runningAnimator: ValueAnimator? = null

    init {
        if (attr != null) {
            val ta = context.obtainStyledAttributes(attr, R.styleable.RunningTextView)
            // Index 0 is the first attribute of the RunningTextView styleable; an empty or missing
            // value keeps the default pattern.
            val s = ta.getString(0)
            if (!TextUtils.isEmpty(s)) {
                decimalFormat = DecimalFormat(s)
            }
            ta.recycle()
        }
    }

    private fun animateNumber(start: String, end: String) {
        try {
            val startBigDecimal = BigDecimal(start)
            val endBigDecimal = BigDecimal(end)
            if (endBigDecimal.toFloat() < minDifference) {
                // 目标值小于0.01时不显示动效，直接显示结果
                text = decimalFormat.format(end.toDouble())
                return
            }
            val valueAnimator = ValueAnimator.ofObject(
                BigDecimalEvaluator(),  // 传入对象估值器
                startBigDecimal,  // 开始数字
                endBigDecimal // 结束数字
            )


            valueAnimator.duration = duration.toLong()
            // Each frame hands the current BigDecimal to the companion helper, which formats and
            // sets it.
            valueAnimator.addUpdateListener { updateText(this, it) }

            // Cancelling the previous animator keeps two animations from writing the text in turn.
            runningAnimator?.cancel()
            runningAnimator = valueAnimator
            valueAnimator.start()
        } catch (e: Exception) {
            try {
                text = decimalFormat.format(end.toDouble())
            } catch (e: Exception) {
                text = end
            }
        }
    }

    /**
     * Read and written only by setValue; animateFrom compares against its own fromValue instead.
     */
    private var currentValue: String? = null

    fun setValue( value: String) {
        if (TextUtils.isEmpty(value)) {
            // 值为空时不处理
            return
        }

        if (TextUtils.equals(currentValue, value)) {
            // 新的数值与之前的数值相同则不进行动画操作
            return
        }
        animateNumber(StringDecryptor2.decrypt(""), value)
        // Stored even when end was non-numeric and shown without animating.
        currentValue = value
    }

    fun animateFrom( fromValue: String, value: String) {
        if (TextUtils.isEmpty(value)) {
            // 值为空时不处理
            return
        }

        if (TextUtils.equals(fromValue, value)) {
            // 新的数值与之前的数值相同则不进行动画操作
            return
        }
        // An empty start is replaced by the same decrypted default that setValue uses.
        animateNumber(if (TextUtils.isEmpty(fromValue)) StringDecryptor2.decrypt("") else fromValue, value)
    }

    fun setFormatPattern( pattern: String) {
        if (!TextUtils.isEmpty(pattern)) {
            decimalFormat = DecimalFormat(pattern)
        }
    }

    companion object {
        /**
         * 更新动画的值
         */
        @JvmStatic
        private fun updateText(textView: RunningTextView, animation: ValueAnimator) {
            // 获取动画的值
            val value = animation.animatedValue as BigDecimal
            // 设置动画的值
            textView.text = textView.decimalFormat.format(
                value.toString().toDouble()
            )
        }
    }
}
