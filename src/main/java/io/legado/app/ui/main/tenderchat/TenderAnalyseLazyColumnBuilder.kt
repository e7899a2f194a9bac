/*
 * Supplies the content of a lazy list made of a single item, which hosts the whole tender analyse
 * form. The builder only holds callbacks, state holders and the view model and passes them through
 * unchanged, so the form reads and writes the shared query, page, chapter and loading state
 * itself.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.ui.main.home.AnalyzingRoute

class TenderAnalyseLazyColumnBuilder(
    private val onSelect: (TendOuterClass.SourceInfo) -> Unit,
    private val sourceInfo: State<TendOuterClass.SourceInfo?>,
    private val query: MutableState<String>,
    private val page: MutableIntState,
    private val viewModel: TenderAnalyseViewModel,
    private val onAction: (AnalyzingRoute) -> Unit,
    private val sourceItem: AnalyserRoute,
    private val onOpen: () -> Unit,
    private val chapter: MutableIntState,
    private val options: List<Any>,
    private val loading: State<Boolean>,
    private val tipState: Int,
) : ((LazyListScope) -> Unit) {
    override fun invoke(lazyListScope: LazyListScope) {
        // Exactly one item is added, so the list scrolls the form as a single block.
        lazyListScope.item {
            // A fresh form object is built each time the item composes and is then invoked at once
            // with this item's scope as its receiver.
            TenderAnalyseItem(
                onSelect,
                sourceInfo,
                query,
                page,
                viewModel,
                onAction,
                sourceItem,
                onOpen,
                chapter,
                options,
                loading,
                tipState,
            )(this)
        }
    }
}
