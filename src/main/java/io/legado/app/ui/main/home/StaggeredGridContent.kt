/*
 * Fills a staggered grid with one cell per element of items. kind selects the key, content-type
 * and cell builders: 0 uses ItemKeyFactory, ItemContentFactory and ListItemContent, and any other
 * value uses FeelItemKeyLambda, ItemIndexLambda and StaggeredFeelItemContent. Both branches pass
 * span = null and give every cell onItemClick and itemContent.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope

class StaggeredGridContent(
    val items: List<Any>,
    val onItemClick: (Any) -> Unit,
    val itemContent: (Int, Any) -> Unit,
    val kind: Int
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        when (kind) {
            0 -> scope.items(
                items.size,
                key = ItemKeyFactory(DefaultLambda(2), items),
                contentType = ItemContentFactory(items),
                span = null
            ) { itemIndex ->
                ListItemContent(items, onItemClick, itemContent)
                    .invoke(itemIndex)
            }

            else -> scope.items(
                items.size,
                key = FeelItemKeyLambda(DefaultLambda(3), items),
                contentType = ItemIndexLambda(items),
                span = null
            ) { itemIndex ->
                StaggeredFeelItemContent(items, onItemClick, itemContent)
                    .invoke(itemIndex)
            }
        }
    }
}
