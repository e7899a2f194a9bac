/*
 * Keeps the item list and a list of footer builders side by side: positions below items.size show
 * items, later positions show footers in the order they were added. Each mutator changes items
 * first, then sends the matching notification, so RecyclerView reads the new state. Rows are bound
 * only through the payload onBindViewHolder, which hands the item to convert; footers are never
 * converted.
 */
package io.legado.app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list of [items] shown with [VB] rows, before the footer views. */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(@JvmField val context: Context) :
    RecyclerView.Adapter<ItemViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    @JvmField
    val items = ArrayList<ITEM>()

    /**
     * Each entry builds one footer view; its index is recovered from the view type.
     */
    private val footers = ArrayList<(ViewGroup) -> ViewBinding>()

    abstract fun getViewBinding(parent: ViewGroup): VB

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    abstract fun registerListener(holder: ItemViewHolder, binding: VB)

    fun addFooterView(footer: (parent: ViewGroup) -> ViewBinding) {
        footers.add(footer)
        // The new footer sits at the last position, so itemCount - 1 is its index after the add.
        notifyItemInserted(itemCount - 1)
    }

    fun setItems(items: List<ITEM>?) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }

    fun addItem(item: ITEM) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addItems(newItems: List<ITEM>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /** The item at adapter [position], or null on a footer or out of range. */
    fun getItem(position: Int): ITEM? = items.getOrNull(position)

    fun refreshItem(position: Int) = notifyItemChanged(position)

    /** Shows [items], the rows changing only where [itemCallback] finds the old and new lists differ. */
    fun setItems(items: List<ITEM>?, itemCallback: DiffUtil.ItemCallback<ITEM>) {
        // Snapshot taken before replacement; DiffUtil compares this copy with the new list, so
        // items can be swapped afterwards.
        val old = ArrayList(this.items)
        val new = items.orEmpty()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = itemCallback.areItemsTheSame(old[o]!!, new[n]!!)
            override fun areContentsTheSame(o: Int, n: Int) = itemCallback.areContentsTheSame(old[o]!!, new[n]!!)
        })
        this.items.clear()
        this.items.addAll(new)
        // Dispatched only after items holds the new list, so rows rebound during the updates read
        // new values.
        diff.dispatchUpdatesTo(this)
    }

    /** Removes the item at [index] of [items]. */
    fun removeItem(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int = items.size + footers.size

    /**
     * Footers get types counting down from Int.MAX_VALUE; with 3 items and 2 footers, position 4
     * is footer 1, type Int.MAX_VALUE - 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (position >= items.size) TYPE_FOOTER - (position - items.size) else TYPE_ITEM

    /**
     * Any type above TYPE_ITEM is a footer: Int.MAX_VALUE - (Int.MAX_VALUE - 1) gives back index
     * 1. Only item rows get registerListener.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        if (viewType > TYPE_ITEM) ItemViewHolder(footers[TYPE_FOOTER - viewType](parent))
        else ItemViewHolder(getViewBinding(parent)).also { registerListener(it, it.binding as VB) }

    /**
     * RecyclerView calls the payload overload below, so this one is left empty.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        getItem(position)?.let { convert(holder, holder.binding as VB, it, payloads) }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = Int.MAX_VALUE
    }
}
