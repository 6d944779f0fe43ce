/*
 * Displays each string pair as a list row, with the first value as the title and the second as the
 * description.
 */
package com.pelvivel.superpower.ui.organ.adapter

import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemLifeBinding

class LifeAdapter : BaseAdapter<Pair<String, String>,ItemLifeBinding>(ItemLifeBinding::inflate){

    init {
        val tag: String = LifeAdapter::class.java.simpleName
    }

    /**
     * Called with the row's pair and its position; the position is not used.
     */
    override fun ItemLifeBinding.bind(m: Pair<String, String>, i: Int) {
        tvTitle.text = m.first
        tvDesc.text = m.second
    }

}
