/*
 * Shows a list of feels as a two-column staggered grid that fills its box. The grid scroll
 * position lives in the supplied listState, so the caller keeps it across recompositions. Each
 * cell is a FeelSimpleCard. A tap on a card goes to onItemSelect. Like, dislike and comment taps
 * go to onItemAction with the matching FeelAction, so a single callback handles all three.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass.FeelSimple

/**
 * The class has the shape of a composable BoxScope content lambda, so it can be passed where such
 * content is expected.
 */
internal class FeelListContent(
    private val listState: LazyStaggeredGridState,
    private val items: List<FeelSimple>,
    private val onItemSelect: (FeelSimple) -> Unit,
    private val onItemAction: (FeelSimple, FeelAction) -> Unit
) : (BoxScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalItemSpacing = 7.dp,
            horizontalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            // Cells are created by position with no key, so a cell's identity follows its index
            // rather than the feel's id.
            items(items.size) { index ->
                val item = items.get(index)
                FeelSimpleCard(
                    feel = item,
                    onSelected = {
                        onItemSelect(item)
                    },
                    onLike = { onItemAction(item, FeelAction.Like) },
                    onDislike = { onItemAction(item, FeelAction.Dislike) },
                    onComment = { onItemAction(item, FeelAction.Comment) }
                )
            }
        }
    }
}
