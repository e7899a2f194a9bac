/*
 * Renders the review at the given index as a book review card in a staggered grid. Clicks go
 * straight to 导航到书评详情, and each report value is forwarded with the fixed category "书评".
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import io.legado.app.api.tend.TendOuterClass

internal class StaggeredFeelItemContent(
    private val items: List<TendOuterClass.FeelSimple>,
    private val 导航到书评详情: (Long) -> Unit,
    private val 对书评行为上报: (String, Long) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        val fees = items[index]
        bookReviewCard(
            item = fees,
            clickToDetail = 导航到书评详情,
            onReport = { reportType ->
                对书评行为上报("书评", reportType)
            }
        )
    }
}
