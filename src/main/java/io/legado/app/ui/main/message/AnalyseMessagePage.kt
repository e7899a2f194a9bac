/*
 * Chooses the body of the analyse-message screen from the view model's analyseMessages. An empty
 * list shows a full-size surface holding AnalyseEmptyContent, wired to onEmptyAction. Otherwise a
 * LazyColumn driven by the supplied listState shows the items. Both branches apply the scaffold's
 * innerPadding.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.legado.app.ui.main.home.HomeDispatchFunction

class AnalyseMessagePage (
    private val viewModel: AnalyseMessageViewModel,
    private val listState: LazyListState,
    private val lastTime: String,
    private val onEmptyAction: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        innerPadding: PaddingValues
    ) {
        // 如果没有数据
        if(viewModel.analyseMessages.isEmpty()) {
            Surface(modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
                content = {
                    AnalyseEmptyContent(onEmptyAction)
                }
            )
        } else {
            // 渲染分析页的数据
            LazyColumn(
                modifier = Modifier.padding(innerPadding),
                state = listState,
                content = remember(viewModel, lastTime) {
                    // The content object is remembered with viewModel and lastTime as keys. A
                    // recomposition with the same pair reuses it, while a new lastTime builds a
                    // fresh one. The 5 is passed to HomeDispatchFunction unchanged.
                    HomeDispatchFunction(5, viewModel, lastTime)
                }
            )
        }
    }
}
