/*
 * Supplies a ViewModelProvider.Factory whose create builds a fresh TendSourceViewModel, taking no
 * constructor arguments and reading nothing from the creation extras.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class BookReviewCardViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        return TendSourceViewModel() as T
    }
}
