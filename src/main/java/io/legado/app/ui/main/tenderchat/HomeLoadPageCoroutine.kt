package io.legado.app.ui.main.tenderchat

/**
 * Only hands the page number to the view model's loader.
 */
suspend fun HomeLoadPageCoroutine(viewModel:TenderHomeViewModel,page:Int) {
    viewModel.startLoading(page)
}
