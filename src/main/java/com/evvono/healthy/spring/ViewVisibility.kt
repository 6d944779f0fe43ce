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
