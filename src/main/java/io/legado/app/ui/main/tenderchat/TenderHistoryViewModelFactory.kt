/*
 * Creates a TenderHistoryViewModel from the query type and history mode given at construction,
 * ignoring modelClass and extras. queryType must be non-null when create runs, or the !! throws.
 */
package io.legado.app.ui.main.tenderchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import io.legado.app.api.tend.TendOuterClass
import kotlin.reflect.KClass

class TenderHistoryViewModelFactory(
    private val queryType: TendOuterClass.AnalyseQueryType?,
    private val historyMode: Int,
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return TenderHistoryViewModel(queryType!!,historyMode) as T
    }
}
