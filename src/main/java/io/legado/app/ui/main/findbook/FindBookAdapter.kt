/*
 * Binds find-book posts into rows that show the request text and its labels. A click starts the
 * answers screen with the post's id, its text and whether the signed-in user wrote it.
 */
package io.legado.app.ui.main.findbook

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.fuyou.FyFindbook
import io.legado.app.databinding.ItemFindbookBinding
import io.legado.app.help.config.AppConfig
import io.legado.app.ui.book.findbook.FindbookAnswerActivity

/** The find-book posts; a click opens the post's answers. */
class FindBookAdapter(context: Context, callBack: FindBookAction) :
    RecyclerAdapter<FyFindbook, ItemFindbookBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemFindbookBinding =
        ItemFindbookBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemFindbookBinding, item: FyFindbook, payloads: MutableList<Any>) {
        binding.tvContent.text = item.solicited
        binding.tvLabels.text = item.labels
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemFindbookBinding) {
        binding.root.setOnClickListener {
            // A position that no longer maps to an item makes the click do nothing.
            val item = getItem(holder.layoutPosition) ?: return@setOnClickListener
            // A null id is sent as 0, and isOwner holds when the post's userId equals
            // AppConfig.uid.
            context.startActivity(
                Intent(context, FindbookAnswerActivity::class.java)
                    .putExtra("findId", item.id ?: 0)
                    .putExtra("findContent", item.solicited)
                    .putExtra("isOwner", item.userId == AppConfig.uid)
            )
        }
    }
}
