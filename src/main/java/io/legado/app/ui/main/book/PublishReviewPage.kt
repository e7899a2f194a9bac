package io.legado.app.ui.main.book

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.ui.main.home.TenderBookCard

class PublishReviewPage(
    val viewModel: PublishReviewViewModel,
    val onBack: () -> Unit
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // A long press deletes the entry at this page's position and a tap tells so. Page is a
        // key, so a recycled page does not keep the previous page's index.
        val modifier = Modifier
            .combinedClickable(
                onLongClick = remember(viewModel, page) {
                    { AnalyseInfoDeleteAction(viewModel, page, 0).invoke() }
                },
                onClick = remember(viewModel) {
                    { PublishReviewActions(viewModel, 1).invoke() }
                }
            )
        Box(modifier = modifier) {
            // page must be a valid index into analyseInfos, or this throws.
            val data = viewModel.analyseInfos[page]
            TenderBookCard(
                data,
                page,
                {
                },
                {
                }
            )

            // The add button appears only on the last page.
            if (page == viewModel.analyseInfos.size - 1) {
                IconButton(
                    onClick = remember(viewModel, onBack) {
                        {
                            // At most 6 cards: a seventh is refused with a message.
                            if (viewModel.analyseInfos.size > 5) viewModel.selectAnalyse("最多添加6本")
                            else onBack()
                        }
                    },
                    // 添加
                    modifier = Modifier
                        .padding(5.dp)
                        .align(Alignment.TopEnd),
                    content = { AddBookIconLambda() }
                )
            }
        }
    }
}
