/*
 * Builds the home screen's Compose UI: a three-tab pager, a pager of hot discussions, a feed of
 * review cards, an empty-state retry card, and tab labels with an underline that follow the pager.
 * HorizontalPagerWithIndicator gets one HomeViewModel, collects its loading flows and hands them
 * with the navigation callbacks to the pager content. feelListCompose takes a list and callbacks
 * from its caller and runs two effects on the same grid state: one reports items that stay
 * visible, the other asks for more near the end. An empty list falls back to noDataRetryCard.
 * pagerTab and pagerTabIndicator read the same PagerState, so labels and underline track the
 * current page.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.lerp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import io.legado.app.api.tend.TendOuterClass.FeelSimple
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Composable
fun HorizontalPagerWithIndicator(
    导航到书评详情: (Long) -> Unit,
    发表书评: (Int?, String) -> Unit,
    创建话题: () -> Unit,
    打开采源主页: () -> Unit
) {
    //每个tab的名称
    val tabs = listOf("关注", "发现", "书友在想")
    //管理Pager的状态，设置当前选中页的索引，这里默认选中第二页，所以传入1
    val pagerState = rememberPagerState(initialPage = 1) { tabs.size }
    //协程作用域
    val coroutineScope = rememberCoroutineScope()
    // The key ties this instance to the current ViewModelStoreOwner, so recompositions get the
    // same HomeViewModel back; the factory runs only when no instance with that key exists yet.
    val viewModel = viewModel<HomeViewModel>(
        key = "homeViewModel",
        factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel() as T
        }
    )
    // Both flows are passed on as State objects rather than values, so the content reads .value
    // itself.
    val isLoading = viewModel.loading.collectAsState()
    val isLoadingRecommend = viewModel.recommendLoading.collectAsState()
    //页面主体内容
    Surface(modifier = Modifier.fillMaxSize()) {
        HorizontalPagerWithIndicatorContent(
            pagerState, tabs, coroutineScope, viewModel, 导航到书评详情, isLoading,
            isLoadingRecommend, 发表书评, 创建话题, 打开采源主页
        )
    }
}

@Composable
fun hotDiscussion(
    导航到书评详情: (Long) -> Unit,
    viewModel: HomeViewModel
) {
    // Page count is read from the current list size, so the pager grows or shrinks with
    // hotDiscussionList.
    // One page past the topics, where the retry card stands.
    val pagerState = rememberPagerState(initialPage = 0) { viewModel.list.size + 1 }
    val discussionLoading = viewModel.discussionLoading.collectAsState()
    // Restarts on every change of current page; if a load is running at that moment, the check is
    // skipped for this page change.
    LaunchedEffect(pagerState.currentPage) {
        if (discussionLoading.value) return@LaunchedEffect
        // The pager state is handed over inside a Ref holder together with the view model's noMore
        // flag.
        PagerPageChangeEffect(viewModel, Ref.ObjectRef<PagerState>().apply { element = pagerState }, viewModel.noMore)
    }
    // One flag shared by every page, kept across page changes because it is remembered outside the
    // pager.
    val loading = remember { mutableStateOf(false) }
    HorizontalPager(state = pagerState) { page ->
        HotDiscussionPage(
            this,
            page,
            viewModel,
            导航到书评详情,
            loading
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun feelListCompose(
    isLoading: Boolean,
    刷新: () -> Unit,
    feelList: List<FeelSimple>,
    导航到书评详情: (Long) -> Unit,
    对书评行为上报: (Long, Int) -> Unit,
    加载更多: () -> Unit,
    推荐反馈: (Long, Long) -> Unit,
    listState: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    columns: Boolean = false
) {
    // Plain collections, not Compose state, so changing them never recomposes. Ids already
    // reported stay here for the life of this composition, so a duplicate id in the list is
    // reported once.
    val reportedIds = remember { mutableSetOf<Long>() }
    // Maps an id to its running 3-second timer; an id is in at most one of the two collections.
    val pendingReports = remember { mutableMapOf<Long, Job>() }
    val coroutineScope = rememberCoroutineScope()

    val currentFeelList = rememberUpdatedState(feelList)
    LaunchedEffect(listState) {
        snapshotFlow {
            currentFeelList.value to listState.layoutInfo.visibleItemsInfo.map { it.index }
        }.collect { (feelList, visibleIndexes) ->
            visibleIndexes.forEach { index ->
                val feeling = feelList.getOrNull(index) ?: return@forEach
                val key = feeling.id
                if (key in reportedIds || pendingReports.containsKey(key)) return@forEach
                // report an item only after it stayed on screen for a short while
                pendingReports[key] = coroutineScope.launch {
                    delay(3000)
                    // Removed before reporting so the id leaves the pending map even when add
                    // returns false.
                    pendingReports.remove(key)
                    if (reportedIds.add(key)) {
                        // Code 1 marks an exposure; a card tap below reports the same id with code
                        // 2.
                        对书评行为上报(feeling.id, 1)
                        推荐反馈(feeling.id, feeling.recommendID)
                    }
                }
            }
            // An item that scrolls out before its time is up is not reported.
            val visibleIds = visibleIndexes.mapNotNull { feelList.getOrNull(it)?.id }
            (pendingReports.keys - visibleIds.toSet()).forEach { pendingReports.remove(it)?.cancel() }
        }
    }

    if (feelList.isEmpty()) {
        noDataRetryCard(true, 加载更多)
    } else if (columns) {
        // Two-column mode has no pull-to-refresh.
        val cells = StaggeredGridCells.Fixed(2)
        // Same grid state as the single-column list, so the reporting and load-more effects work
        // in both modes.
        LazyVerticalStaggeredGrid(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            columns = cells,
            state = listState,
            verticalItemSpacing = 7.dp,
            horizontalArrangement = Arrangement.spacedBy(7.dp)
        ) {
            items(feelList.size) { index ->
                bookReviewCard(feelList[index], 导航到书评详情) { 对书评行为上报(it, 2) }
            }
        }
    } else {
        PullToRefreshBox(
            modifier = Modifier.padding(4.dp),
            isRefreshing = isLoading,
            onRefresh = { 刷新() },
            content = {
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(1),
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    verticalItemSpacing = 10.dp
                ) {
                    items(feelList.size) { index ->
                        bookReviewCard(feelList[index], 导航到书评详情) { 对书评行为上报(it, 2) }
                    }
                }
            }
        )
    }

    // The effect below outlives this composition's isLoading, so it reads the current one.
    val loadingNow = rememberUpdatedState(isLoading)
    // snapshotFlow emits only when the last visible index changes, so load-more runs once per new
    // index, not on every scroll frame.
    LaunchedEffect(listState) {
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        }.collect { lastVisibleIndex ->
            if (lastVisibleIndex == null) return@collect
            val totalCount = listState.layoutInfo.totalItemsCount
            if (totalCount == 0 || loadingNow.value) return@collect
            // Lists of five items or fewer never ask for more by scrolling.
            if (totalCount <= 5) return@collect

            // Example: 20 items loaded, last visible index 17 gives 17 >= 17, so more are
            // requested; index 16 does not.
            if (lastVisibleIndex >= totalCount - 3) {
                加载更多()
            }
        }
    }
}

@Composable
fun noDataRetryCard(
    isEmpty: Boolean,
    再次加载: () -> Unit
) {
    // Set on a tap and cleared once the reload has been requested, so the button can be tapped
    // again.
    val refreshing = remember { mutableStateOf(false) }
    // Used to run the short delay before the reload.
    val coroutineScope = rememberCoroutineScope()
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isEmpty picks the message and whether the reload button is shown at all.
            Text(
                text = if (isEmpty) "什么都没有,要不试试换本书看看？" else "啊噢，没有更多可推荐的书籍",
                fontSize = 12.sp,
                color = Color.Unspecified,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
            if (isEmpty) {
                Spacer(modifier = Modifier.height(12.dp))
                Surface(
                    onClick = {
                        if (refreshing.value) return@Surface
                        refreshing.value = true
                        coroutineScope.launch {
                            // Keeps the spinner on screen for 300 ms before the reload is
                            // requested.
                            delay(300)
                            再次加载()
                            // 再次加载 returns without waiting for a load, so the spinner ends right
                            // after the call, not when data arrives.
                            refreshing.value = false
                        }
                    },
                    shape = RoundedCornerShape(14.dp),
                    color = Color(0xFF5469E3),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(36.dp)
                        .padding(start = 24.dp, end = 24.dp)
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        if (refreshing.value) {
                            CircularProgressIndicator(
                                color = Color.White,
                                modifier = Modifier.size(19.dp)
                            )
                        } else {
                            Text(
                                text = "看看更多推荐",
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 12.sp
                            )
                        }
                    }

                }
            }
        }
    }
}

@Composable
fun pagerTab(
    modifier: Modifier,
    pagerState: PagerState,
    it: Int,
    count: Int,
    text: String,
    selectedColor: Color = MaterialTheme.colorScheme.primary,
    unselectedColor: Color = MaterialTheme.colorScheme.onSurface,
    selectedFontSize: TextUnit = 15.sp,
    unselectedFontSize: TextUnit = 12.sp,
    selectedFontWeight: FontWeight = FontWeight.Bold,
    unselectedFontWeight: FontWeight = FontWeight.Normal
) {
    // Neighbour bounds: tab `it` is tinted only while the pager position lies between the tab
    // before it and the tab after it, clamped to the first and last index.
    val selectPosition = max(it - 1, 0)
    val unSelectPosition = min(it + 1, count - 1)
    //页面间离
    val painPx = pagerState.currentPage + pagerState.currentPageOffsetFraction
    //当前tab的选中程度，0为未选中，1为完全选中
    var topOffsetY = 0f
    // Within these bounds the distance is at most 1, so topOffsetY stays in 0..1. Example: it = 1,
    // count = 3, page 0 with offset 0.4 gives 1 - 0.6 = 0.4, while tab 0 gets 0.6.
    if (painPx in selectPosition.toFloat()..unSelectPosition.toFloat()) {
        topOffsetY = 1f - abs(it - painPx)
    }
    // With the defaults, 0.4 gives 12 + 3 × 0.4 = 13.2 sp; the weight and color are blended by the
    // same fraction.
    val fontSize = lerp(unselectedFontSize, selectedFontSize, topOffsetY)
    val fontWeight = lerp(unselectedFontWeight, selectedFontWeight, topOffsetY)
    val color = lerp(unselectedColor, selectedColor, topOffsetY)
    // Only the first and last tab get 60 dp of outer padding, on the start and end side
    // respectively.
    Box(
        modifier = modifier
            .padding(
                start = if (it == 0) 60.dp else 0.dp,
                end = if (it == count - 1) 60.dp else 0.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            fontSize = fontSize,
            color = color,
            fontWeight = fontWeight
        )
    }

}

@Composable
fun pagerTabIndicator(
    tabPositions: List<TabPosition>,
    pagerState: PagerState,
    indicatorColor: Color = MaterialTheme.colorScheme.outline,
    indicatorWidth: Float = 0.4f,
    indicatorHeight: Dp = 4.dp
) {
    // The 30 dp start padding applies only while page 0 is current and shifts the whole drawing
    // area.
    val modifier = Modifier
        .fillMaxSize()
        .padding(
            start = if (pagerState.currentPage == 0) 30.dp else 0.dp // 初始状态下添加30dp的起始内边距
        )

    Canvas(modifier) {
        // An index with no tab position draws nothing instead of failing.
        val currentTab = tabPositions.getOrNull(pagerState.currentPage) ?: return@Canvas
        val tabWidthPx = currentTab.width.toPx()
        // The bar is a fraction of the tab width, 40% by default.
        val lineWidthPx = tabWidthPx * indicatorWidth
        val lineHeightPx = indicatorHeight.toPx()
        // Example: a tab at left 100 px, 200 px wide gives an 80 px bar starting at 100 + 60 = 160
        // px, flush with the bottom edge. The radius of half the height rounds both ends. The
        // position follows currentPage only, so the bar jumps when the page changes instead of
        // sliding with the drag.
        drawRoundRect(
            color = indicatorColor,
            topLeft = Offset(
                x = currentTab.left.toPx() + (tabWidthPx - lineWidthPx) / 2,
                y = size.height - lineHeightPx
            ),
            size = Size(lineWidthPx, lineHeightPx),
            cornerRadius = CornerRadius(lineHeightPx / 2)
        )
    }

}
