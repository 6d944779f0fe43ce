/*
 * Callback for a click on a RecyclerView item, given its adapter, view and position; it returns a
 * Boolean.
 */
package com.evvono.healthy.spring

import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface ItemClickListener {
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) : Boolean
}
