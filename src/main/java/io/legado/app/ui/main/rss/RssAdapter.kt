/*
 * Binds each RSS source to a single text row showing its name. Tapping a row opens WebViewActivity
 * with the source's name as "title" and its URL as "url".
 */
package io.legado.app.ui.main.rss

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.RssSource
import io.legado.app.databinding.ItemChapterListBinding
import io.legado.app.ui.browser.WebViewActivity

/** The sources by name; a click opens the source's page. */
class RssAdapter(context: Context) : RecyclerAdapter<RssSource, ItemChapterListBinding>(context) {

    override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: RssSource, payloads: MutableList<Any>) {
        binding.root.text = item.sourceName
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
        binding.root.setOnClickListener {
            // The item is looked up at the holder's current layout position when the click
            // happens, because rows can move after binding; a position with no item does nothing.
            getItem(holder.layoutPosition)?.let {
                context.startActivity(Intent(context, WebViewActivity::class.java)
                    .putExtra("title", it.sourceName).putExtra("url", it.sourceUrl))
            }
        }
    }
}
