/*
 * Reads the tend source ID from the feel and loads it in a new coroutine on the view model's
 * scope, so cancelling the caller's scope does not stop the load.
 */
package io.legado.app.ui.main.home

import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TendSourceLaunchCoroutine(
    private val viewModel: TendSourceViewModel,
    private val 书评: TendOuterClass.FeelSimple
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tendSourceId: Int = 书评.getTendSourceId()
        viewModel.viewModelScope.launch { viewModel.loadTendSource(tendSourceId) }
    }
}
