/*
 * Renders the user home screen: a collapsible profile header above a feed of reading records,
 * driven by the constructor's state holders and callbacks. invoke reads userState and returns
 * early with a loading text while it is null, so neither the layout nor the scroll watchers start
 * until a user exists. Otherwise, the feed's scroll position sets the header's height and fade.
 * The header hands its card area to UserHomeCardContent, and two LaunchedEffects run watchers on
 * the card's list states to page data through the shared viewModel.
 */
package io.legado.app.ui.main.user

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import io.legado.app.api.readUser.ReadUserOuterClass
import io.legado.app.data.entities.Book
import io.legado.app.ui.main.home.feelListCompose
import io.legado.app.ui.main.tenderchat.Avatar
import kotlinx.coroutines.launch

/**
 * Keeps no mutable state of its own; screen data is read from the passed State objects and
 * viewModel, and user actions leave only through the callbacks.
 */
class UserHomeBody(
    private val isWideScreen: Boolean,
    private val viewModel: UserHomeViewModel,
    private val userState: State<ReadUserOuterClass.UserSimple?>,
    private val onHeaderClick: (String) -> Unit,
    private val onProfileClick: (Book) -> Unit,
    private val onMenuClick: (Int) -> Unit,
    private val onLoginClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val onItemClick: (Long) -> Unit,
    private val tabState: State<Int>
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val user = userState.value
        if (user == null) {
            // 数据加载中或为空，显示加载提示
            Text(text = "用户信息加载中", modifier = Modifier.padding(innerPadding))
            return
        }

        // This state belongs to the feed below, not the header; the header reads its first index
        // and offset on each recomposition to size itself.
        val listState = rememberLazyStaggeredGridState()
        val headerMaxHeight = (if (this.isWideScreen) 350 else 260).dp
        val scrollOffset = listState.firstVisibleItemScrollOffset
        // 头部随列表滚动收起，首项滚出后高度为 0
        val targetHeight = if (listState.firstVisibleItemIndex > 0)
            0.dp
        else
            (headerMaxHeight - scrollOffset.dp).coerceAtLeast(0.dp)
        // Example on a narrow screen: the maximum is 260dp and the first item is scrolled by an
        // offset of 100, so the target is 160dp and the fade below is 160/260, about 0.62. Once
        // item 1 or later leads, the target is 0 and the header hides fully. The animation smooths
        // jumps between targets.
        val headerHeight by animateDpAsState(targetHeight, label = "headerHeight")
        // Passed to both UserHomeCardContent and NovelScrollWatcher, so the watcher reacts to
        // scrolling of the list the card attaches it to.
        val lazyGridState = rememberLazyListState()

        // Shared the same way between the card content and SourceScrollWatcher.
        val lazySubscribeListState = rememberLazyListState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Height and alpha both follow the animated headerHeight; its ratio to headerMaxHeight
            // gives alpha 1 when fully open and 0 when collapsed.
            Column(
                modifier = Modifier
                    .height(headerHeight)
                    .graphicsLayer { alpha = headerHeight / headerMaxHeight }
                    .background(color = MaterialTheme.colorScheme.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(modifier = Modifier.height(80.dp)) {
                    Row(modifier = Modifier.padding(4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Avatar(user.userName, user.userAvatar, modifier = Modifier.size(70.dp), {})
                        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(horizontal = 7.dp)) {
                            Text(text = user.userName, modifier = Modifier.wrapContentSize(Alignment.Center), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                            // takeLast(7) shows only the final seven characters of the uid, or the
                            // whole uid if it is shorter.
                            Text(text = "uid: " + user.uid.takeLast(7), modifier = Modifier.padding(7.dp), fontSize = 12.sp, fontWeight = FontWeight.Thin)
                        }
                    }
                }
                Card(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(0.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    )
                ) {
                    // The content object is built and then invoked with this Card's ColumnScope as
                    // receiver; the card fills whatever header height remains below the 80dp
                    // profile row.
                    UserHomeCardContent(
                        viewModel,
                        lazyGridState,
                        onHeaderClick,
                        onProfileClick,
                        isWideScreen,
                        lazySubscribeListState,
                        onMenuClick,
                        onLoginClick,
                        onLogoutClick
                    )(this)
                }
            }
            // weight(1f) gives the feed all the height the header leaves, so the feed grows as the
            // header shrinks.
            Box(modifier = Modifier
                .weight(1f)
                .padding(top = 3.dp) ) {
                // The feed is bound to listState, so its scrolling drives the header height above.
                // The report callback launches ReportFeelBehavior in viewModelScope with the
                // "UserHome" tag, so the report is not cancelled when this composable leaves the
                // screen.
                feelListCompose(
                    tabState.value == 1,
                    {},
                    viewModel.cachedItems,
                    onItemClick,
                    { id, type -> viewModel.viewModelScope.launch { ReportFeelBehavior(type, id, "UserHome") } },
                    UserHomeAction(viewModel, 1),
                    { _, _ -> },
                    listState,
                    true
                )
            }
        }

        // The watchers load the next page once the end of a full page of reading records shows.
        LaunchedEffect(lazyGridState) {
            NovelScrollWatcher(lazyGridState, viewModel)()
        }
        // Keyed on a remembered state, each effect starts once when the layout first appears and
        // restarts only if that state object changes.
        LaunchedEffect(lazySubscribeListState) {
            SourceScrollWatcher(lazySubscribeListState, viewModel)()
        }
    }
}
