/*
 * Builds a ReplyViewModel keyed by the given comment's id for every request, whatever class is
 * asked for, and casts it to the requested type.
 */
package io.legado.app.ui.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import io.legado.app.api.tend.TendOuterClass
import kotlin.reflect.KClass

/**
 * 评论项 ViewModel 工厂实现
 */
class CommentItemViewModelFactory(
    private val commentInfo: TendOuterClass.CommentInfo
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return ReplyViewModel(commentInfo.id) as T
    }
}
