/*
 * Binds FyReply items to reply rows, showing the content, the formatted creation time and a user
 * name formatted from the user id. A full bind happens unless the first payload is a String, in
 * which case the row is left as it is. Clicks on the comment text go to IndexedClickListener with
 * this adapter and the holder.
 */
package io.legado.app.ui.comment

import android.content.Context
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.fuyou.FyReply
import io.legado.app.databinding.ItemReplyListBinding
import io.legado.app.ui.book.source.manage.IndexedClickListener
import io.legado.app.utils.TimeUtils

class ReplyAdapter(context: Context, val commentAdapter: CommentAdapter) : RecyclerAdapter<FyReply, ItemReplyListBinding>(context) {

    companion object {
        val viewType = 0
    }

    override fun onCreateViewBinding(parent: ViewGroup): ItemReplyListBinding {
        return ItemReplyListBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(holder: ItemViewHolder, binding: ItemReplyListBinding, item: FyReply, payloads: List<Any>) {
        val payload = payloads.getOrNull(0)
        if (payload is String) {

        } else {
            binding.tvComment.text = item.content
            binding.tvCommentTime.text = TimeUtils.formatTime(item.createTime)
            // Throws if the reply has no userId.
            binding.tvUserName.text = TimeUtils.formatUserName(item.userId!!)

        }
    }

    override fun setListeners(holder: ItemViewHolder, binding: ItemReplyListBinding) = binding.run {
        tvComment.setOnClickListener(IndexedClickListener(4, this@ReplyAdapter, holder))
    }

}
