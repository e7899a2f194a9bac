/*
 * When the selected analysis id is positive, launches a coroutine in the view model's scope. That
 * coroutine fetches the result through TendApi.获取分析结果 and writes it to bookFlow. An id of zero or
 * below starts nothing, and any failure is only printed, leaving bookFlow as it was.
 */
package io.legado.app.ui.main.book

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import io.legado.app.exception.FyInternalException
import io.legado.app.exception.FySysException
import io.legado.app.help.fuyou.TendApi
import kotlinx.coroutines.launch

internal fun launchAnalyseOnSelect(viewModel: PublishTenderViewModel, selectAnalyseId: State<Long>) {
    val coroutine = viewModel.viewModelScope
    if(selectAnalyseId.value > 0L) { // 选择了结果
        // The id is read once before launching, so the request uses the selection at call time
        // even if the state changes later.
        val id = selectAnalyseId.value
        if (id > 0) coroutine.launch {
            try {
                val o = with(TendApi.获取分析结果(id, true)) {
                    if(hasError()) throw FyInternalException(error.message)
                    data
                }
                viewModel.bookFlow.value = o
            } catch (e: FySysException) {
                e.printStackTrace()
            } catch (e: FyInternalException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
