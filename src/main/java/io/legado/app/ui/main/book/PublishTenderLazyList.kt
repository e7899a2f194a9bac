package io.legado.app.ui.main.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.legado.app.api.tend.TendOuterClass

/**
 * Supplies LazyList content and passes every state holder through, so the form and its owner share
 * one set of states.
 */
class PublishTenderLazyList(
    val tabIndex: MutableIntState,
    val pageIndex: MutableIntState,
    val titleState: MutableState<String>,
    val contentState: MutableState<String>,
    val tagState: MutableState<String>,
    val loadingState: MutableState<String>,
    val errorState: MutableState<Boolean>,
    val listState: State<TendOuterClass.AnalyseInfo?>,
    val viewModel: PublishTenderViewModel,
    val onItemClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The whole form is a single lazy item, so it scrolls as one block.
        scope.item {
            with(PublishTenderItem(
                tabIndex,
                pageIndex,
                titleState,
                contentState,
                tagState,
                loadingState,
                errorState,
                listState,
                viewModel,
                onItemClick
            )) { invoke() }
        }
    }
}
