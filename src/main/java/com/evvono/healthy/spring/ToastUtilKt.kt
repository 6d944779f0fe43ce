@file:JvmName("ToastUtilKt")

package com.evvono.healthy.spring

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.pelvivel.superpower.app.SuperPowerApplication
import java.math.BigDecimal

fun Int.getString2(): String = SuperPowerApplication.getAppContext().getString(this)

/** [getString2] as its callers that pass the id write it. */
@JvmName("getString")
fun getString2(@StringRes resId: Int): String = resId.getString2()

fun Int.getFormattedString(vararg args: Any): String =
    SuperPowerApplication.getAppContext().getString(this, *args)

/** [getFormattedString] as its callers that pass the id write it. */
@JvmName("getFormattedStringOf")
fun getFormattedString(@StringRes resId: Int, vararg args: Any): String = resId.getFormattedString(*args)

/**
 * 获取字符串
 */
fun Int.getResString(): String = SuperPowerApplication.getAppContext().getString(this)

/**
 * 获取带参数的字符串
 */
fun Int.getFormattedResString(vararg args: Any): String =
    SuperPowerApplication.getAppContext().getString(this, *args)

/**
 * 将两个 Long 类型的数相除，并返回一个指定小数位数的字符串结果。
 *
 * @param dividend     被除数。
 * @param divisor      除数。
 * @param scale        结果的小数点后保留位数。
 * @param roundingMode 舍入模式，如 [BigDecimal.ROUND_DOWN]。
 * @return 除法运算结果的字符串表示。
 */
fun divideToString(dividend: Long, divisor: Long, scale: Int, roundingMode: Int): String {
    val dividend2 = BigDecimal.valueOf(dividend)
    val divisor2 = BigDecimal.valueOf(divisor)
    return divideDecimal(dividend2, divisor2, scale, roundingMode).toString()
}

/**
 * 将两个 BigDecimal 对象相除，并返回一个指定小数位数的 BigDecimal。
 *
 * @param scale 结果的小数点后保留位数。
 */
fun divideDecimal(
    dividend: BigDecimal,
    divisor: BigDecimal,
    scale: Int,
    roundingMode: Int
): BigDecimal =
    dividend.divide(divisor, scale, roundingMode)


fun formatPercent(a: Long, b: Long): String {
    var percent = divideToString(a, b, 2, BigDecimal.ROUND_DOWN)
    // 此 percent 形如 2.00 或者 2.08
    val split = percent.split(Vr.a(""))
    percent = if (split.size < 2) percent + Vr.a("") else if (split[1].length == 1) percent + Vr.a("") else percent
    return percent
}

/**
 * 将 [a] 除以 [b] 的结果格式化为保留两位小数的字符串。
 *
 * @param a 被除数。
 * @param b 除数。
 * @return 格式化后的字符串。
 */
/** [formatPercent] as its callers that write it on the dividend do. */
@JvmName("formatPercentOf")
fun Long.formatPercent(b: Long): String = formatPercent(this, b)

/** [formatPercentOrZero] as its callers that write it on the dividend do. */
@JvmName("formatPercentOrZeroOf")
fun Long.formatPercentOrZero(b: Long): String = formatPercentOrZero(this, b)

fun formatPercentOrZero(a: Long, b: Long): String {
    var percent = if (b == 0L) BigDecimal.ZERO.setScale(2).toString() else divideToString(a, b, 2, BigDecimal.ROUND_DOWN)
    val split = percent.split(Vr.a(""))
    percent = if (split.size < 2) percent + Vr.a("") else if (split[1].length == 1) percent + Vr.a("") else percent
    return percent
}


@JvmOverloads
fun showCenteredToastAsync(msg: CharSequence, duration: Int = Toast.LENGTH_LONG) {
    ThreadScheduler.executor().execute { showCenteredToast(msg, duration) }
}

fun showCenteredToast(msg: CharSequence, duration: Int) {
    val centeredToast = CustomToast.create(SuperPowerApplication.getAppContext(), msg, duration)
    centeredToast.setGravity(Gravity.CENTER, 0, 0)
    centeredToast.show()
}

// 异步显示Toast
@JvmOverloads
fun showToastResAsync(@StringRes resId: Int,duration:Int=Toast.LENGTH_SHORT) {
    ThreadScheduler.executor().execute { showToastRes(resId,duration) }
}

// 异步显示Toast
@JvmOverloads
fun showToastAsync(msg: CharSequence,duration:Int=Toast.LENGTH_SHORT) {
    ThreadScheduler.executor().execute { showToast(msg,duration) }
}

// 实际显示Toast的方法
fun showToast(msg: CharSequence,duration:Int=Toast.LENGTH_SHORT) {
    StyledToast.create(SuperPowerApplication.getAppContext(), msg, duration).show()
}

fun android.content.Context.toast(msg: String) = showToast(msg)

// 实际显示Toast的方法
fun showToastRes(@StringRes resId: Int,duration:Int=Toast.LENGTH_SHORT) {
    StyledToast.makeText(SuperPowerApplication.getAppContext(),resId, duration).show()
}

fun showSystemToast(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(SuperPowerApplication.getAppContext(), msg, duration).show()
}

fun Int.showToastResShort() {
    showToastResAsync(this)
}
