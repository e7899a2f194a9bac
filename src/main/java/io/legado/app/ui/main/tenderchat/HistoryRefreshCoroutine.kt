/*
 * Launches CacheSourceInfo for the analysis's tendSourceID in the view model's scope, and returns
 * without waiting for that work to finish.
 */
package io.legado.app.ui.main.tenderchat

import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import kotlinx.coroutines.launch

suspend fun HistoryRefreshCoroutine(viewModel: TenderHistoryViewModel, info: TendOuterClass.AnalyseInfo) {
    viewModel.viewModelScope.launch() {
        CacheSourceInfo(info.tendSourceID, viewModel)
    }
}
