/*
 * Builds a BookReviewViewModel for the review that the given AnalysingViewModel currently holds in
 * feelInfoState. That state must be non-null when create runs, or the !! throws.
 */
package io.legado.app.ui.main.tenderchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import io.legado.app.ui.main.home.BookReviewViewModel
import kotlin.reflect.KClass

class BookReviewViewModelFactory(private val analysingViewModel: AnalysingViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return BookReviewViewModel(analysingViewModel.feelInfoState.value!!.info.id) as T
    }
}
