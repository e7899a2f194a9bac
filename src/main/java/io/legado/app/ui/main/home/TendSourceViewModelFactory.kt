/*
 * Ignores the requested class and extras and always returns a new TendSourceViewModel cast
 * unchecked to T, so request only that type from it.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class TendSourceViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        return TendSourceViewModel() as T
    }
}
