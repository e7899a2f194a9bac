/*
 * A callable that adds one lazy-list entry for each element of state.tendItemsView, so it can
 * serve as a lazy list's content block. ItemKeyLambda, ContentTypeLambda and ListItemContent all
 * build from the same items reference. ListItemContent also receives the flag, both actions and
 * itemMode for each row.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyListScope
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.DefaultLambda
import io.legado.app.ui.main.user.NullContentType

class TenderListContent(
    private val state: TendListState,
    private val flag: Boolean,
    private val  primaryAction:(TendOuterClass.SourceInfo)->Unit,
    private val  secondaryAction:(TendOuterClass.SourceInfo)->Unit,
    private val  itemMode:Int
):(LazyListScope)->Unit{
    override fun invoke(scope: LazyListScope) {
        // The list is read once, so the count, the keys and each row's content all use the same
        // reference in this call.
        val items = state.tendItemsView
        return   scope.items(
            count = items.size,
            key = ItemKeyLambda(DefaultLambda(20), items),
            // contentType falls back to the default null type for every item
            contentType = ContentTypeLambda(NullContentType, items),
            itemContent = { with(ListItemContent(items,flag,primaryAction,secondaryAction,itemMode)) { invoke(it) } }
        )
    }
}
