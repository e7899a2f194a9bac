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
    private val onRetry: (TendOuterClass.SourceInfo) -> Unit,
    private val loading: androidx.compose.runtime.State<TendOuterClass.SourceInfo?>,
    private val inputText: MutableState<String>,
    private val selectedIndex: MutableIntState,
    private val viewModel: TenderAnalyseViewModel,
    private val onSend: (AnalyzingRoute) -> Unit,
    private val itemRenderer: AnalyserRoute,
    private val onHeaderClick: () -> Unit,
    private val scrollIndex: MutableIntState,
    private val items: List<Int>,
    private val listState: androidx.compose.runtime.State<Boolean>,
    private val lastOffset: Int,
) : @Composable () -> Unit {
    /**
     * 主聊天列表（LazyColumn）
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke() {
        // The builder receives every piece of state unchanged. imePadding follows the horizontal
        // padding, so the list shrinks above the soft keyboard instead of being covered by it.
        LazyColumn(
            content = TenderAnalyseLazyColumnBuilder(
                onRetry,
                loading,
                inputText,
                selectedIndex,
                viewModel,
                onSend,
                itemRenderer,
                onHeaderClick,
                scrollIndex,
                items,
                listState,
                lastOffset
            ),
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .imePadding()
        )
    }
}
