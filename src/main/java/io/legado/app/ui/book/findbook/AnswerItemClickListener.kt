/*
 * Handles clicks on one answer row. The constructor's argument order fixes the mode. Mode 1 opens
 * the answer's book through the hosting activity. Mode 0 sends a request to take the book, then
 * hands the outcome to a save handler or a failure handler. In both modes the row's item is read
 * at click time from the holder's current position.
 */
package io.legado.app.ui.book.findbook

import android.view.View
import androidx.lifecycle.viewModelScope
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.data.entities.fuyou.FeelBehave
import io.legado.app.databinding.ItemReadfeelFindBinding
import io.legado.app.help.ApiProvider
import io.legado.app.help.coroutine.CoroutineCallback
import io.legado.app.utils.gone

/**
 * Click listener for an answer item: mode 0 tenders the book, mode 1 opens it.
 */
class AnswerItemClickListener private constructor(
    val binding: ItemReadfeelFindBinding, val adapter: FindbookAnswerAdapter,
    val holder: ItemViewHolder, val mode: Int
) :
    View.OnClickListener {
    /**
     * The binding comes first here, which selects mode 0, the taking action.
     */
    constructor(
        binding: ItemReadfeelFindBinding, adapter: FindbookAnswerAdapter, holder: ItemViewHolder
    ) : this(binding, adapter, holder, 0)

    /**
     * The adapter comes first here, which selects mode 1, opening the book.
     */
    constructor(
        adapter: FindbookAnswerAdapter, holder: ItemViewHolder, binding: ItemReadfeelFindBinding
    ) : this(binding, adapter, holder, 1)

    override fun onClick(v: View?) {
        when (mode) {
            1 -> {
                // `getOrNull` ignores clicks whose position is outside the list, for example
                // during a removal animation.
                val feel = adapter.items.getOrNull(holder.layoutPosition)
                if (null != feel) {
                    // Name and author come from the text shown on screen, which `bindAnswer` or
                    // `addBookFromAnswer` may have filled from local data.
                    val name = binding.tvBookName.text.toString()
                    val author = binding.tvBookAuthor.text.toString()
                    val novelUrl = feel.novelUrl!!
                    (adapter.callBack as FindbookAnswerActivity)
                        .openBook(name, author, novelUrl)
                }
            }

            0 -> {
                // The button is hidden as soon as it is clicked, before the request is made.
                binding.btnTender.gone()
                val feel = adapter.items.getOrNull(holder.layoutPosition)
                if (null != feel) {
                    val activity = adapter.callBack as FindbookAnswerActivity
                    val model = activity.viewModel
                    // If no API is available, the click does nothing beyond hiding the button.
                    ApiProvider.getApi()?.let {
                        val task = it.tenderBook(
                            model.viewModelScope,
                            FeelBehave(feel.id!!, "5", 0)
                        )
                        // On success, the result and the clicked answer go to
                        // `FeelBookSaveCoroutine`, together with this row's binding.
                        task.onSuccess { FeelBookSaveCoroutine(this@AnswerItemClickListener.binding, feel)(this, it) }
                        task.errorCallback = CoroutineCallback(null) { ImportFailedCoroutine()(this, it) }
                    }
                }
            }
        }
    }
}
