/*
 * Creates a TenderAnalyseViewModel from an optional AnalyserRoute and the SavedStateHandle of the
 * navigation entry that is current when create runs.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import io.legado.app.ui.main.tenderchat.TenderAnalyseViewModel
import kotlin.reflect.KClass

class TenderAnalyseViewModelFactory(
    private val tenderDraft: AnalyserRoute?,
    private val navController: NavHostController
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        // A null route gives source ID 1.
        val tenderId = tenderDraft?.sourceId ?: 1
        // Without a current back stack entry, an empty SavedStateHandle is passed instead, so
        // nothing stored on the navigation entry reaches the view model.
        return TenderAnalyseViewModel(
            tenderId,
            navController.currentBackStackEntry
                ?.savedStateHandle
                ?: SavedStateHandle()
        ) as T
    }

}
