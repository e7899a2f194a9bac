/*
 * Copies the id and content of the current pager page's item into the view model as count and
 * keyword, then may request more items.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

/**
 * 监听 Pager 当前页变化
 * 作用：记录当前页话题的ID（count）和内容（keyword）；当前页接近列表末尾、列表不足50条且还有更多时，继续加载
 */
suspend fun PagerPageChangeEffect(
    homeViewModel: HomeViewModel,
    bookCardState: Ref.ObjectRef<PagerState>,
    noMore: State<Boolean>
) {
    if (homeViewModel.list.isEmpty()) return

    if (bookCardState.element.currentPage < homeViewModel.list.size) {
        homeViewModel.count =
            homeViewModel.list[bookCardState.element.currentPage].id
        homeViewModel.keyword =
            homeViewModel.list[bookCardState.element.currentPage].content
    }

    // A load runs when the page is within one of the end, there are fewer than 50 items and noMore
    // is false. With 10 items, page 8 gives 10, which is not above 10, so nothing loads. Page 9
    // gives 11 and loads.
    if (bookCardState.element.currentPage + 2 > homeViewModel.list.size && homeViewModel.list.size < 50 && !noMore.value) {
        homeViewModel.loadInitial()
    }
}
