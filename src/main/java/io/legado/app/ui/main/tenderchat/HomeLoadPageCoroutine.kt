package io.legado.app.ui.main.tenderchat

import kotlinx.coroutines.flow.first

/**
 * Waits for a running load to end, then hands the page number to the view model's loader.
 */
suspend fun HomeLoadPageCoroutine(viewModel:TenderHomeViewModel,page:Int) {
    viewModel.stateFlow.first { it != 1 }
    viewModel.startLoading(page)
}
