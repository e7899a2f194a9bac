/*
 * Draws a pager-following tab indicator as a rounded rectangle along the bottom edge of the draw
 * area. The current page is clamped to the last tab, and the left edge is interpolated toward the
 * neighbouring tab by the pager's offset fraction. The drawn width grows with the magnitude of
 * that fraction.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import kotlin.math.abs
import kotlin.math.min

class TabIndicatorDrawer(
    val tabPositions: List<TabPosition>,
    val pagerState: PagerState,
    val widthFraction: Float,
    val indicatorColor: Color,
    val indicatorHeight: Dp,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val currentPage = min(tabPositions.lastIndex, pagerState.currentPage)
        val currentTab = tabPositions[currentPage]
        val previousTab = tabPositions.getOrNull(currentPage - 1)
        val nextTab = tabPositions.getOrNull(currentPage + 1)
        val width : Dp
        val left : Dp
        val fraction = pagerState.currentPageOffsetFraction

        // The base width is the widthFraction share of the current tab's width, in pixels.
        val normalIndicatorWidth = scope.run {currentTab.width.toPx() * widthFraction}

        // 在预留一个空白
        if(currentPage >= tabPositions.size -1) {
            // On the last tab the box is narrowed by 60dp and moved 10dp left. This changes only
            // the offset, because the drawn size uses normalIndicatorWidth.
            width = currentTab.width - 60.dp
            left = currentTab.left - 10.dp
        } else {
            width = currentTab.width
            left = currentTab.left
        }

        val indicatorLeft = when {
            // For example, a fraction of 0.25 with a next tab puts the left edge a quarter of the
            // way from this tab's left to the next tab's left.
            fraction > 0 && nextTab != null -> scope.run{lerp(left, nextTab.left , fraction).toPx()}
            fraction < 0 && previousTab != null -> scope.run{lerp(left, previousTab.left, -fraction).toPx()}
            else -> scope.run{left.toPx()}
        }

        scope.drawRoundRect(
            color = indicatorColor,
            topLeft = Offset(indicatorLeft + scope.run { width.toPx() } * (1 - widthFraction) /2, scope.size.height - scope.run { indicatorHeight.toPx() } ),
            size = Size(normalIndicatorWidth + (abs(fraction) * normalIndicatorWidth), scope.run { indicatorHeight.toPx() }),
            cornerRadius = CornerRadius(50f)
        )
    }

}
