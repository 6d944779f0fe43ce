/*
 * Binds withdraw-amount items, each a pair of amount and selected flag, and moves the single
 * selection between them. bindItem colors the amount and its label and marks the container by the
 * flag; selectItem uses findSelected to find the current pick and rewrites both entries in one
 * update.
 */
package com.pelvivel.superpower.ui.withdraw

import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemWithdrawBinding
import com.evvono.healthy.spring.R
import com.evvono.healthy.spring.getColor
import com.evvono.healthy.spring.setVisible

class CashAdapter : BaseAdapter<Pair<Int, Boolean>, ItemWithdrawBinding>(ItemWithdrawBinding::inflate) {

    override fun bindItem(binding: ItemWithdrawBinding, m: Pair<Int, Boolean>, position: Int) {
        binding.tvAmount.text = m.first.toString()
        // The tag shows for amounts of 500 or less, so 300 and 500 get it but 1000 and 2000 do
        // not.
        binding.tvTag.setVisible(m.first <= 500)
        binding.tvAmount.setTextColor(if (m.second) getColor(R.color.withdraw_pb_end_clor) else getColor(R.color.color_211600))
        binding.tvAmountLabel.setTextColor(if (!m.second) getColor(R.color.color_211600) else getColor(R.color.withdraw_pb_end_clor))
        binding.itemContainer.isSelected = m.second
    }

    // Index of the selected item and its amount; -1 and 0 when nothing is selected
    fun findSelected(): Pair<Int, Int> {
        val i = items.indexOfFirst { it.second }
        return i to (items.getOrNull(i)?.first ?: 0)
    }

    fun selectItem(i: Int) {
        val find = findSelected()
        // Amounts are compared, not indices, so tapping the already selected amount changes
        // nothing.
        if (find.second != getItem(i).first) {
            val m1 = getItem(find.first).first to false
            val m2 = getItem(i).first to true
            // Clearing the old entry and setting the new one in a single updateItems call keeps
            // one selected item in the list.
            updateItems(
                find.first to m1,
                i to m2,
            )
        }
    }

}
