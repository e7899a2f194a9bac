/*
 * Creates a BookReviewViewModel for the stored review ID; an ID of zero or below leaves its
 * initial loading coroutines unstarted.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ReviewIdViewModelFactory(val reviewId: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        return BookReviewViewModel(reviewId) as T
    }
}
