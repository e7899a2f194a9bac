/*
 * Recycler adapter that shows each PopupItem's text in a single-text row and reports row clicks to
 * the supplied listener. Binding sets only the text. Each row's click listener is an
 * AdapterClickListener built from this adapter, VIEW_TYPE, the holder and the outer listener. Item
 * ids are plain positions.
 */
package io.legado.app.ui.widget

import android.content.Context
import android.view.ViewGroup
import listener.AdapterClickListener
import listener.OnItemClickListener
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.databinding.ItemTextBinding
import model.PopupItem

class PopupActionAdapter(
    private val listener: OnItemClickListener,
    context: Context
) : RecyclerAdapter<PopupItem, ItemTextBinding>(context) {

    companion object {

        /**
         * The only view type here; every click wrapper receives this same value.
         */
        const val VIEW_TYPE = 0

    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemTextBinding,
        item: PopupItem,
        payloads: MutableList<Any>
    ) {
        binding.textView.text = item.text
    }

    override fun getViewBinding(parent: ViewGroup): ItemTextBinding {
        return ItemTextBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(
        holder: ItemViewHolder,
        binding: ItemTextBinding
    ) {
        holder.itemView.setOnClickListener(AdapterClickListener(this, VIEW_TYPE, holder, listener))
    }

    /**
     * The id equals the position, so the row at position 3 has id 3, and ids move when items are
     * inserted or removed above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
