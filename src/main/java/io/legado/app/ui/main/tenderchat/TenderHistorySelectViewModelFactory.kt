/*
 * Creates a TenderHistoryViewModel for the given query type, with historyMode fixed at 0.
 * queryType is nullable here but must be non-null when create runs, or the !! throws.
 */
package io.legado.app.ui.main.tenderchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import io.legado.app.api.tend.TendOuterClass
import kotlin.reflect.KClass

class TenderHistorySelectViewModelFactory(
    private val queryType: TendOuterClass.AnalyseQueryType?,
    ): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return TenderHistoryViewModel(queryType!!, 0) as T
    }
}
