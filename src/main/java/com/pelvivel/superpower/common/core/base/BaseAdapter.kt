/*
 * Keeps a RecyclerView's items in one internal list and inflates one view binding per holder
 * through the constructor's inflate function. Each row is filled through bind, which by default
 * forwards to bindItem. setData and setItems replace the whole list, and updateItems swaps single
 * positions. One click listener receives the adapter, the clicked view and the holder's position.
 */
package com.pelvivel.superpower.common.core.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter over one view binding an item: subclasses fill a binding from its item. */
abstract class BaseAdapter<M, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<BaseAdapter.BindingHolder<VB>>() {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    private val data = ArrayList<M>()
    private var onItemClick: ((BaseAdapter<M, VB>, View, Int) -> Unit)? = null

    val items: List<M>
        get() = data

    /**
     * Subclasses override either this extension or bindItem; an override of bind skips bindItem
     * unless it calls it.
     */
    open fun VB.bind(m: M, i: Int) = bindItem(this, m, i)

    /** Fills [binding] from the item [m] at [position]; subclasses override this or [bind]. */
    open fun bindItem(binding: VB, m: M, position: Int) {}

    fun getItem(position: Int): M = data[position]

    fun setItems(list: List<M>) = setData(list)

    /** Replaces the items at the given positions. */
    fun updateItems(vararg changes: Pair<Int, M>) {
        // Each position must already exist: the assignment replaces an item, it never appends, and
        // an index outside 0 until size throws.
        changes.forEach { (position, m) ->
            data[position] = m
            notifyItemChanged(position)
        }
    }

    fun setOnItemClickListener(listener: (BaseAdapter<M, VB>, View, Int) -> Unit) {
        onItemClick = listener
    }

    fun setData(list: List<M>) {
        // The items are copied into data, so later changes to the caller's list don't show until
        // setData is called again; notifyDataSetChanged then redraws every row.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        holder.binding.bind(data[position], position)
        // onItemClick and the position are read at click time. A listener set after binding still
        // fires, and the position follows later moves. The position can be NO_POSITION (-1) while
        // the holder is being removed.
        holder.itemView.setOnClickListener { view -> onItemClick?.invoke(this, view, holder.bindingAdapterPosition) }
    }
}
