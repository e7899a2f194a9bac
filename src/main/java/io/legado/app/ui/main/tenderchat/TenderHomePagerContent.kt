/*
 * Fills one page of a pager with TendPageList, passing through the view model, select mode, page
 * index and both source callbacks.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.legado.app.api.tend.TendOuterClass

/**
 * As a PagerScope extension it can only be called from inside a pager's page content.
 */
@Composable
internal fun PagerScope.TenderHomePagerContent(
    viewModel: TenderHomeViewModel,
    isSelectMode: Boolean,
    onSelectAndReturn: (TendOuterClass.SourceInfo) -> Unit,
    onOpenSourceDetail: (TendOuterClass.SourceInfo) -> Unit,
    page: Int
) {
    // Keyed on onSelectAndReturn, so the wrapper is recreated only when onSelectAndReturn changes.
    val onClick = remember(onSelectAndReturn) { { book: TendOuterClass.SourceInfo -> onSelectAndReturn(book) } }
    TendPageList(viewModel, isSelectMode, onClick, onOpenSourceDetail, page)
}
