/*
 * Lays out a detail screen for a loaded source: a header that collapses, holding the source
 * surface and a history button, above a staggered feed list. The list's scroll state is created
 * here and passed into the list. That same state drives the header's animated height, and the
 * height in turn sets the header's opacity. While the source state is null, only an empty padded
 * Surface is shown. The button hands the current source to the caller's callback.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass.SourceInfo
import io.legado.app.ui.main.home.feelListCompose
import io.legado.app.ui.main.user.ViewHistoryButtonLambda

@Composable
internal fun TenderDetailScaffoldContent(
    innerPadding: PaddingValues,
    source: State<SourceInfo?>,
    viewModel: TenderDetailViewModel,
    callBack: (SourceInfo?) -> Unit,
    onItemClick: (Any) -> Unit,
    listMode: State<Int>
) {
    // Nothing from the header or the list is composed until the source state holds a value, so the
    // scroll state is created again once the source appears.
    source.value?.let { sourceData ->
        val scrollState = rememberLazyStaggeredGridState()
        // The header holds a 300.dp surface and a 45.dp button, which together fit within this
        // 350.dp limit.
        val maxHeaderHeight = 350.dp

        // 动态高度计算
        val headerHeight by animateDpAsState(
            targetValue = if (scrollState.firstVisibleItemIndex > 0) {
                // Once the first item has scrolled out of view, the header's target is zero
                // height, and animateDpAsState eases the header shut instead of jumping.
                0.dp
            } else {
                // The scroll offset in pixels is converted to dp. An offset of 100.dp gives 250.dp,
                // and the floor keeps the height from going below zero.
                val offset = with(LocalDensity.current) { scrollState.firstVisibleItemScrollOffset.toDp() }
                (maxHeaderHeight - offset).coerceAtLeast(0.dp)
            },
            label = "headerHeight"
        )

        val backgroundColor = MaterialTheme.colorScheme.surface
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The height shrinks as the list scrolls, and the rest of the column gives the freed
            // space to the list.
            Column(
                modifier = Modifier
                    .height(headerHeight)
                    // 透明度变化
                    .graphicsLayer {
                        // Dividing Dp by Dp gives a plain ratio: at 175.dp of 350.dp the header is
                        // drawn at alpha 0.5.
                        alpha = (headerHeight / maxHeaderHeight).coerceIn(0f, 1f)
                    }
                    .background(backgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TenderDetailSurface(
                    Modifier.height(300.dp),
                    sourceData,
                    viewModel,
                )
                // The click reads source.value when it happens, so the callback gets the latest
                // source rather than the sourceData captured at composition.
                ElevatedButton(
                    onClick = { callBack(source.value) },
                    modifier = Modifier
                        .height(45.dp)
                        .fillMaxWidth()
                        .padding(4.dp), // 按钮外边距
                    shape = RoundedCornerShape(7.dp), // 7dp 的圆角矩形
                    content = ViewHistoryButtonLambda.content
                )
            }

            // weight(1f) gives the list all the height the header leaves, so the list grows as the
            // header collapses.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 8.dp),
                contentAlignment = Alignment.TopStart
            ){
                // The first argument is true only when listMode is 1. Passing scrollState here
                // links the list's scrolling to the header height computed above.
                feelListCompose(listMode.value == 1, {}, viewModel.items, onItemClick, viewModel::change, viewModel::refresh, { _, _ -> }, listState = scrollState, columns = true)
            }
        }
    } ?: run {
        // Keeps the screen filled and padded while there is no source to show.
        Surface(modifier = Modifier.fillMaxSize().padding(innerPadding)) {}
    }
}
