/*
 * View holder that keeps its ViewBinding and hands it to the optional construction callback.
 */
package com.lorsalin.video.base

import androidx.viewbinding.ViewBinding

open class BaseViewHolderWithBinding<VB : ViewBinding> constructor(
    val binding: VB,
    callback: ((VB) -> Unit)?
) : BaseViewHolder(binding.root, { callback?.invoke(binding) })
