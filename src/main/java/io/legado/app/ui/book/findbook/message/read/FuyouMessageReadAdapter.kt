/*
 * Binds each message item to one row, showing the formatted user name, creation time, content and
 * the read, comment and tender counts. A full bind happens only when the first payload is not a
 * Bundle, so a partial update whose first payload is a Bundle leaves the row unchanged.
 */
package io.legado.app.ui.book.findbook.message.read

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.fuyou.FyMessageFeel
import io.legado.app.databinding.ItemMessageReadBinding
import io.legado.app.utils.TimeUtils

class FuyouMessageReadAdapter(context: Context) : RecyclerAdapter<FyMessageFeel, ItemMessageReadBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemMessageReadBinding {
        return ItemMessageReadBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemMessageReadBinding,
        item: FyMessageFeel,
        payloads: MutableList<Any>
    ) {
        // full bind only when the first payload is not a Bundle
        val bundle = payloads.getOrNull(0) as? Bundle
        if (bundle == null) {
            binding.apply {
                // userId is force-unwrapped, so an item with a null userId throws here.
                tvUserName.text = TimeUtils.formatUserName(item.userId!!)
                tvReadNum.text = item.numRead.toString()
                tvCreateTime.text = TimeUtils.formatTime(item.createTime)
                tvContent.text = item.content
                // The comment and tender counts get fixed suffixes, so a message with 5 comments
                // shows "5 评".
                tvCommentNum.text = "${item.numComment} 评"
                tvTenderNum.text = "${item.numTender} 采"
            }
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemMessageReadBinding) {
    }

}
