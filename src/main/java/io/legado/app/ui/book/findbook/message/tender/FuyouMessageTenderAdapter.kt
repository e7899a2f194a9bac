/*
 * Binds each FyMessageFeel to a message row and passes taps on the row's link view to the
 * listener, together with the item at that row's position.
 */
package io.legado.app.ui.book.findbook.message.tender

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.fuyou.FyMessageFeel
import io.legado.app.databinding.ItemMessageTenderBinding
import io.legado.app.utils.TimeUtils

/**
 * 读薄适配器
 * */
class FuyouMessageTenderAdapter(context: Context, val callBack: FuyouMessageTenderListener) :
    RecyclerAdapter<FyMessageFeel, ItemMessageTenderBinding>(context) {

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemMessageTenderBinding,
        item: FyMessageFeel,
        payloads: MutableList<Any>
    ) {
        binding.apply {
            // A Bundle as the first payload marks a partial update, so the full rebind below is
            // skipped and the row keeps its current views.
            if (payloads.getOrNull(ZERO_INDEX) is Bundle) return@apply
            //用户名
            tvUserName.text = TimeUtils.formatUserName(item.userId!!)
            //时间
            tvCreateTime.text = TimeUtils.formatTime(item.createTime)
            //书封面
            novelPhoto.load(item.novelPhoto, "", "")
            //显示书名
            novelName.text = item.novelName
            //作者
            novelAuth.text = item.novelAuthor
            //寄语
            tvContent.text = item.content
            //评论数量
            tvCommentNum.text = "${item.numComment} 评"
            //采摘数量
            tvTenderNum.text = "${item.numTender} 采"
        }

    }

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    override fun getViewBinding(parent: ViewGroup): ItemMessageTenderBinding {
        return ItemMessageTenderBinding.inflate(inflater, parent, false)
    }

    /**
     * Set once per holder, so the position is read from layoutPosition at click time rather than
     * fixed at bind time.
     */
    override fun registerListener(holder: ItemViewHolder, binding: ItemMessageTenderBinding) {
        binding.apply {
            novelUrl.setOnClickListener {
                val pos = holder.layoutPosition
                callBack.onForObj(getItem(pos))
            }
        }
    }

    companion object {
        private const val ZERO_INDEX = 0
    }
}
