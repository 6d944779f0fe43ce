/*
 * RecyclerView view holder base that runs an optional callback once, while the holder is being
 * constructed.
 */
package com.lorsalin.video.base

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder  constructor(
    itemView: View,
    callback: (() -> Unit)?
) : RecyclerView.ViewHolder(itemView) {
    init {
        callback?.invoke()
        SparseArray<View>()
    }

}
