/*
 * Binds each BookChapter of the table of contents to a single text row that shows its title.
 * getDisplayTitle is the one place that turns a chapter into row text. No listeners are
 * registered, so tapping a row does nothing here.
 */
package io.legado.app.ui.book.toc

import android.content.Context
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.BookChapter
import io.legado.app.databinding.ItemChapterListBinding

class ChapterListAdapter(context: Context) : RecyclerAdapter<BookChapter, ItemChapterListBinding>(context) {

    fun getDisplayTitle(chapter: BookChapter): String = chapter.title

    override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: BookChapter, payloads: MutableList<Any>) {
        binding.root.text = getDisplayTitle(item)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) = Unit
}
