package com.evvono.healthy.spring

import android.view.View

/** Shows a view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides a view, keeping no room for it. */
fun View.hide() {
    visibility = View.GONE
}

/** Hides a view, keeping its room. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shows or hides a view. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** View visibility, and the time of a view's last accepted click, kept on the view. */
object ViewVisibility {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun visible(view: View) = view.show()

    @JvmStatic
    fun gone(view: View) = view.hide()

    @JvmStatic
    fun invisible(view: View) = view.invisible()

    @JvmStatic
    fun startAnim(view: View, @androidx.annotation.AnimRes anim: Int) = view.startAnimation(anim)

    @JvmStatic
    fun getLastClickTime(view: View): Long = view.getTag(R.id.tag_last_click_time) as Long? ?: 0L

    @JvmStatic
    fun setLastClickTime(view: View, time: Long) {
        view.setTag(R.id.tag_last_click_time, time)
    }
}

/** [hide] as some callers name it. */
fun View.gone() = hide()

/** [setVisible] as some callers name it. */
fun View.visible(visible: Boolean = true) = setVisible(visible)
