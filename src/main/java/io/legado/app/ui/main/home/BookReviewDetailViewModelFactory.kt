/*
 * Builds CommentViewModel instances for one review: the factory keeps the FeelInfo it was given
 * and passes that review's ID to each CommentViewModel it creates.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.comment.CommentViewModel
import kotlin.reflect.KClass

class BookReviewDetailViewModelFactory(val feelInfo: TendOuterClass.FeelInfo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        return CommentViewModel(feelInfo.getID()) as T
    }

}
