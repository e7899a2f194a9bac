package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.legado.app.api.tend.TendOuterClass

@Composable
internal fun PagerScope.TenderHomePagerContent(
    viewModel: TenderHomeViewModel,
    isRefreshing: Boolean,
    onItemClick: (TendOuterClass.SourceInfo) -> Unit,
    onItemLongClick: (TendOuterClass.SourceInfo) -> Unit,
    page: Int
) {
    // Keyed on onItemClick, so the wrapper is recreated only when onItemClick changes.
    val onClick = remember(onItemClick) { { book: TendOuterClass.SourceInfo -> onItemClick(book) } }
    TendPageList(viewModel, isRefreshing, onClick, onItemLongClick, page)
}
