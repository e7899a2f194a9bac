/*
 * Creates a PublishTenderViewModel bound to the SavedStateHandle of the navigation entry that is
 * current at creation time.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import io.legado.app.ui.main.book.PublishTenderViewModel
import kotlin.reflect.KClass

class PublishTenderViewModelFactory(private val navController: NavHostController) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        // With no current back stack entry, a new empty SavedStateHandle is used, so values other
        // screens write to the entry are not visible.
        return PublishTenderViewModel(
            navController.currentBackStackEntry
                ?.savedStateHandle
                ?: SavedStateHandle()
        ) as T
    }

}
