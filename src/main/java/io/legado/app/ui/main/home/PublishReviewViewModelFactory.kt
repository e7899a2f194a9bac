/*
 * Creates a PublishReviewViewModel for an optional draft route, wiring it to the saved state of
 * the navigation entry that is current when create runs.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import io.legado.app.ui.main.book.PublishReviewViewModel
import kotlin.reflect.KClass

class PublishReviewViewModelFactory(
    private val draft: PublishReviewRoute?,
    private val navController: NavHostController
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        // A null draft gives review type 1.
        val reviewType = draft?.reviewType ?: 1
        // With no current back stack entry, a fresh empty SavedStateHandle is used, so that state
        // is not shared with navigation.
        return PublishReviewViewModel(
            reviewType, navController.currentBackStackEntry
                ?.savedStateHandle
                ?: SavedStateHandle()
        ) as T
    }
}
