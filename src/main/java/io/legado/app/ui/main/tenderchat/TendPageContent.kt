/*
 * Shows a tender source list for one page, or a retry card when the list is empty. The list
 * content builder is kept across recompositions and hands each row's select and detail callbacks
 * on to the rows.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.book.BlockedHostsInit
import io.legado.app.ui.main.home.noDataRetryCard

class TendPageContent(
    private val state: TendListState,
    private val listState: LazyListState,
    private val isSelect: Boolean,
    private val onSelectSource: (TendOuterClass.SourceInfo) -> Unit,
    private val onOpenSourceDetail: (TendOuterClass.SourceInfo) -> Unit,
    private val page: Int,
) {
    @Composable
    operator fun invoke() {
        if (state.tendItemsView.isEmpty()) {
            // The argument is remembered, so the same instance is passed on each recomposition
            // while this branch stays shown.
            noDataRetryCard(false, remember { BlockedHostsInit(29) })
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                content = remember(state, isSelect, onSelectSource, onOpenSourceDetail, page) {
                    TenderListContent(state, isSelect, onSelectSource, onOpenSourceDetail, page)
                },
            )
        }
    }
}
