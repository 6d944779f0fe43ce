/*
 * Shows a list of checkable entries, each row with an icon and a name. Selected rows are drawn
 * larger, and each row's divider is shown or hidden per entry. A click on a row passes the row
 * view and its position to one callback, which is set through setOnItemClickListener.
 */
package com.pelvivel.superpower.ui.organ.sport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.superpower.databinding.ItemSportBinding
import com.evvono.healthy.spring.CheckItem

class SportAdapter(val items: List<CheckItem>) : RecyclerView.Adapter<SportAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemSportBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stays null until setOnItemClickListener is called, so earlier clicks do nothing; a later
     * call replaces the callback.
     */
    private var listener: ((View, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = items[i].item
        val selected = items[i].isCheck
        // The position is kept in the view's tag so the shared click handler reports the position
        // from the latest bind, even after the view is recycled.
        holder.binding.root.tag = i
        holder.binding.ivIcon.setImageResource(item.icon)
        holder.binding.tvName.text = item.title
        holder.binding.root.setOnClickListener {
            listener?.invoke(it, it.tag as Int)
        }
        // Both branches set the scale because recycled views keep their old scale; for example, a
        // selected row at 1.2 reused for an unselected entry must go back to 1.
        if(selected){
            holder.binding.root.scaleX = 1.2f
            holder.binding.root.scaleY = 1.2f
        }else{
            holder.binding.root.scaleX = 1f
            holder.binding.root.scaleY = 1f
        }
        holder.binding.divider.visibility = if(items[i].isShowDivider) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int) = ViewHolder(
        ItemSportBinding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        )
    )

    override fun getItemCount() = items.size

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        this.listener = listener
    }
}
