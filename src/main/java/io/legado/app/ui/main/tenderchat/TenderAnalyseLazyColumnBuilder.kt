package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.AnalyserRoute
import io.legado.app.ui.main.home.AnalyzingRoute

/**
 * Builds the analyse screen's list body. The whole screen goes in as one lazy item, so its parts
 * are never split up or recycled as separate rows.
 */
class TenderAnalyseLazyColumnBuilder(
    private val highlightOrBackAction: (TendOuterClass.SourceInfo) -> Unit,
    private val selectSourceIdState: State<TendOuterClass.SourceInfo?>,
    private val loadingState: MutableState<String>,
    private val nextPageListItemState: MutableIntState,
    private val analyseListViewModel: TenderAnalyseViewModel,
    private val openSettingPage: (AnalyzingRoute) -> Unit,
    private val analyserRoute: AnalyserRoute,
    private val onSelectSource: () -> Unit,
    private val tenderAnalyseItemState: MutableIntState,
    private val items: List<Any>,
    private val analyseState: State<Boolean>,
    private val existingStored: Int,
) : ((LazyListScope) -> Unit) {
    override fun invoke(lazyListScope: LazyListScope) {
        // A single item; every state holder is forwarded unchanged, in the order TenderAnalyseItem
        // takes them.
        lazyListScope.item {
            TenderAnalyseItem(
                highlightOrBackAction,
                selectSourceIdState,
                loadingState,
                nextPageListItemState,
                analyseListViewModel,
                openSettingPage,
                analyserRoute,
                onSelectSource,
                tenderAnalyseItemState,
                items,
                analyseState,
                existingStored,
            )(this)
        }
    }
}
