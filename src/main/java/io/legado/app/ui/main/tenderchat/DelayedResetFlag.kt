/*
 * Clears the analyse model's isSearching flag after a 20-second delay.
 */
package io.legado.app.ui.main.tenderchat

import kotlinx.coroutines.delay

suspend fun DelayedResetFlag(viewModel: TenderAnalyseViewModel) {
    delay(20000)
    viewModel.isSearching.value = false
}
