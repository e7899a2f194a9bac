package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.legado.app.data.entities.Book

@Composable
private fun PagerScope.TenderHomePagerContent(
    viewModel: TenderHomeViewModel,
    isRefreshing: Boolean,
    onItemClick: (Book) -> Unit,
    onItemLongClick: (Book) -> Unit,
    page: Int
) {
    // Keyed on onItemClick, so the wrapper is recreated only when onItemClick changes.
    val onClick = remember(onItemClick) { { book: Book -> onItemClick(book) } }
    TendPageList(viewModel, isRefreshing, onClick, onItemLongClick, page)
}
