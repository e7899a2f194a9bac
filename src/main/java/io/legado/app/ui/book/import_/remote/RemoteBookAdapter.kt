/*
 * Shows each remote entry's filename, adding a trailing slash for folders, and sets no row
 * listeners.
 */
package io.legado.app.ui.book.import_.remote

import android.content.Context
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.databinding.ItemChapterListBinding
import io.legado.app.model.remote.RemoteBook

class RemoteBookAdapter(context: Context, callBack: RemoteBookListener) :
    RecyclerAdapter<RemoteBook, ItemChapterListBinding>(context) {

    /** The checked books. */
    @JvmField
    val selected = HashSet<RemoteBook>()

    override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: RemoteBook, payloads: MutableList<Any>) {
        // A folder named sub shows as sub/, while a file shows its plain name.
        binding.root.text = if (item.isDir) "${item.filename}/" else item.filename
    }

    /**
     * No listeners are set, so nothing in this adapter changes selected.
     */
    override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) = Unit
}
