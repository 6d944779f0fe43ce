/*
 * Binds a list of CashItem values to bare TextViews. setItems replaces the whole list and redraws
 * every row. Each row shows its amount in yuan, with a tick and the reward colour once the item is
 * reached.
 */
package com.pelvivel.superpower.ui.jred

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvono.healthy.spring.CashItem
import com.evvono.healthy.spring.R

/** The new-user cash list: each amount, marked once the balance reaches it. */
class NewUserCashAdapter : RecyclerView.Adapter<NewUserCashAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val items = ArrayList<CashItem>()

    fun setItems(list: List<CashItem>) {
        /**
         * The items are copied, so later changes to the caller's list show up only after the next
         * setItems.
         */
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * setPadding takes pixels, so the padding is 24 px whatever the screen density.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        setPadding(24, 24, 24, 24)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = if (item.reached) "${item.amount}元 ✓" else "${item.amount}元"
        holder.text.setTextColor(holder.text.context.getColor(if (item.reached) R.color.reward_value else R.color.text_main))
    }
}
