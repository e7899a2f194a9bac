/*
 * Binds each answer's text, book name and author to a row, and labels the best answer by comparing
 * ids with the activity's ViewModel. Row clicks pass the answer to the activity through its
 * lifecycleScope. An owner's long press calls the API in the ViewModel's scope, then reports back
 * to the activity with the answer and its position. callBack must be a FindbookAnswerActivity,
 * because both convert and registerListener cast it.
 */
package io.legado.app.ui.book.findbook

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.data.entities.fuyou.FyFeel
import io.legado.app.data.entities.fuyou.FyFindbook
import io.legado.app.databinding.ItemReadfeelFindBinding
import io.legado.app.help.ApiProvider
import kotlinx.coroutines.launch

/**
 * The answers to a post. A click shows the answer above the list, its book opens it, its button
 * tenders (采) the book, and the post's owner long-presses an answer to make it the best one.
 */
class FindbookAnswerAdapter(context: Context, val callBack: FindbookAnswerListener) :
    RecyclerAdapter<FyFeel, ItemReadfeelFindBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemReadfeelFindBinding =
        ItemReadfeelFindBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemReadfeelFindBinding, item: FyFeel, payloads: MutableList<Any>) {
        binding.tvContent.text = item.content
        binding.tvBookName.text = item.novelName
        binding.tvBookAuthor.text = item.novelAuthor
        // bestFeelId is read fresh on every bind, so rebinding a row after it changes moves the
        // label.
        val best = item.id == (callBack as FindbookAnswerActivity).viewModel.findbook?.bestFeelId
        // The label is cleared for other answers because recycled rows keep their previous text.
        binding.tvBest.text = if (best) "最佳答案" else ""
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemReadfeelFindBinding) {
        val activity = callBack as FindbookAnswerActivity
        // These two listeners take the same three objects in a different argument order.
        binding.btnTender.setOnClickListener(AnswerItemClickListener(binding, this, holder))
        binding.bookInfo.setOnClickListener(AnswerItemClickListener(this, holder, binding))
        binding.root.setOnClickListener {
            // layoutPosition is read at click time, so a row that has moved still gives its
            // current answer; a null item is ignored, and bindAnswer runs in the activity's
            // lifecycleScope, so it is cancelled with the activity.
            getItem(holder.layoutPosition)?.let { activity.lifecycleScope.launch { activity.bindAnswer(it) } }
        }
        binding.root.setOnLongClickListener {
            // The position is captured before the request so that the success callback updates the
            // row that was pressed.
            val position = holder.layoutPosition
            val answer = getItem(position)
            val model = activity.viewModel
            // Non-owners and rows with no item do nothing, though the press is still consumed;
            // findbook must be loaded by now.
            if (answer != null && model.isOwner) {
                ApiProvider.getApi().setBestAnswer(model.viewModelScope, FyFindbook(id = model.findbook!!.id, bestFeelId = answer.id))
                    .onSuccess { activity.setBestAnswer(answer, position, it) }
                    .onError { setBestAnswerError(it) }
            }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            true
        }
    }
}
