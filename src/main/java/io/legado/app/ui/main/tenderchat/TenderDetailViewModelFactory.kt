/*
 * Supplies a TenderDetailViewModel for the detail id given at construction. modelClass and extras
 * are ignored, so only that type may be requested through it.
 */
package io.legado.app.ui.main.tenderchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class TenderDetailViewModelFactory(private val detailId: Int): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return TenderDetailViewModel(detailId) as T
    }
}
