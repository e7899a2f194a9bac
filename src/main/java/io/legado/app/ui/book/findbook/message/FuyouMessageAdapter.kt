/*
 * Shows each message's content and its creation time, formatted by TimeUtils, in a plain row with
 * no listeners.
 */
package io.legado.app.ui.book.findbook.message

import android.content.Context
import android.view.ViewGroup
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.fuyou.FyMessage
import io.legado.app.databinding.ItemMessageContentBinding
import io.legado.app.utils.TimeUtils

class FuyouMessageAdapter(context: Context, callBack: FuyouMessageListener) :
    RecyclerAdapter<FyMessage, ItemMessageContentBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemMessageContentBinding =
        ItemMessageContentBinding.inflate(inflater, parent, false)

    /**
     * Each bind overwrites both text fields, so recycled rows never show a previous message.
     */
    override fun convert(holder: ItemViewHolder, binding: ItemMessageContentBinding, item: FyMessage, payloads: MutableList<Any>) {
        binding.tvContent.text = item.content
        binding.tvCreateTime.text = TimeUtils.formatTime(item.createTime)
    }

    /**
     * With no listeners, tapping a message row does nothing.
     */
    override fun registerListener(holder: ItemViewHolder, binding: ItemMessageContentBinding) {}
}
