/*
 * Wraps the screen's state holders, callbacks and view model in an object that can be called as a
 * composable, so it fits wherever a `@Composable () -> Unit` is expected. When invoked, it passes
 * all twelve constructor values, in declaration order, to TenderAnalyseLazyColumnBuilder. The
 * builder's result becomes the LazyColumn's item content, and the class itself reads no state.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.ui.main.home.AnalyzingRoute

/**
 * 主聊天列表（LazyColumn）
 */
class TenderAnalyseList(
    private val onSelect: (TendOuterClass.SourceInfo) -> Unit,
    private val sourceInfo: androidx.compose.runtime.State<TendOuterClass.SourceInfo?>,
    private val query: MutableState<String>,
    private val page: MutableIntState,
    private val viewModel: TenderAnalyseViewModel,
    private val onAction: (AnalyzingRoute) -> Unit,
    private val sourceItem: AnalyserRoute,
    private val onOpen: () -> Unit,
    private val chapter: MutableIntState,
    private val options: List<Int>,
    private val loading: androidx.compose.runtime.State<Boolean>,
    private val tipState: Int,
) : @Composable () -> Unit {
    /**
     * 主聊天列表（LazyColumn）
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke() {
        // The builder receives the State and MutableState holders themselves rather than their
        // current values. imePadding comes after the 14 dp side padding and shrinks the list while
        // the soft keyboard is shown.
        LazyColumn(
            content = TenderAnalyseLazyColumnBuilder(
                onSelect,
                sourceInfo,
                query,
                page,
                viewModel,
                onAction,
                sourceItem,
                onOpen,
                chapter,
                options,
                loading,
                tipState
            ),
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .imePadding()
        )
    }
}
