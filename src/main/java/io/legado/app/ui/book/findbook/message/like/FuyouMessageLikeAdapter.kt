/*
 * Binds FyMessageComment items to like-item rows, showing the formatted update time, the content
 * and the like and comment counts with their Chinese suffixes.
 */
package io.legado.app.ui.book.findbook.message.like

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.fuyou.FyMessageComment
import io.legado.app.databinding.ItemMessageLikeBinding
import io.legado.app.utils.TimeUtils

class FuyouMessageLikeAdapter(
    context: Context
) : RecyclerAdapter<FyMessageComment, ItemMessageLikeBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemMessageLikeBinding {
        return ItemMessageLikeBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemMessageLikeBinding,
        item: FyMessageComment,
        payloads: MutableList<Any>
    ) {
        binding.run {
            // The views are filled only on a full bind. When the first payload is a Bundle, the
            // call is a partial update and the row is left as it is.
            val bundle = payloads.getOrNull(0) as? Bundle
            if (bundle == null) {
                val dateFormat: String = TimeUtils.formatTime(item.updateTime)
                tvCreateTime.text = dateFormat
                tvContent.text = item.content
                tvLikeNum.text = "${item.likeNum} 赞"
                tvCommentNum.text = "${item.commentNum} 评"
            }
        }
    }

    /**
     * No listeners are set, so the rows do not react to taps.
     */
    override fun registerListener(holder: ItemViewHolder, binding: ItemMessageLikeBinding) {

    }

}
