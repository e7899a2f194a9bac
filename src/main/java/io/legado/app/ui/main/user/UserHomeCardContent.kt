/*
 * Renders the body of a user-home card from state read on the view model at each composition. The
 * recent-reading area shows either a fixed-height placeholder or a horizontal list of read books,
 * with clicks and long clicks passed to the caller's callbacks. When showSourceSection is true, a
 * second area shows either a horizontal list of the view model's messages or a text button,
 * followed by an add button that calls onAddSourceClick. The two LazyListState objects are
 * supplied by the caller, so scroll position lives outside this class.
 */
package io.legado.app.ui.main.user

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.data.entities.Book

/**
 * 卡片内容：横向列表显示最近在读与创建的采源，
 * 无采源时显示操作按钮。
 */
class UserHomeCardContent(
    private val viewModel: UserHomeViewModel,
    private val novelState: LazyListState,
    private val onRecentClick: (String) -> Unit,
    private val onRecentLongClick: (Book) -> Unit,
    private val showSourceSection: Boolean,
    private val sourceState: LazyListState,
    private val onSourceClick: (Int) -> Unit,
    private val onEmptyActionClick: () -> Unit,
    private val onAddSourceClick: () -> Unit
) {

    /**
     * 卡片的内容
     * @param scope 卡片的列作用域
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // 标签行
        Text(
            text = "最近在读",
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(horizontal = 7.dp)
        )

        // 阅读记录为空时显示占位提示
        if (viewModel.readNovels.isEmpty()) {
            // The placeholder uses the same 130dp height as the list, so the content below stays
            // in the same place whether or not any reading records exist.
            Text(
                text = "暂无数据，最少看了6分钟的小说才会记录",
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .padding(0.dp)
                    .height(130.dp)
            )
        } else {
            // Each index from 0 to readNovels.size minus 1 builds a NovelListItem over the whole
            // list and invokes it for that index. For example, three records give indexes 0, 1 and
            // 2.
            LazyRow(
                modifier = Modifier.height(130.dp).fillMaxWidth(),
                state = novelState
            ) {
                // 每本阅读书籍的横向卡片
                items(viewModel.readNovels.size) { NovelListItem(viewModel.readNovels, onRecentClick, onRecentLongClick, viewModel).invoke(this, it) }
            }
        }

        // 创建的采源部分
        if (showSourceSection) {
            // 标签行
            Text(
                text = "创建的采源",
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.padding(horizontal = 7.dp)
            )

            // An empty messages list takes the else branch, which shows the text button instead of
            // the row. The add button further down is drawn in either case.
            if (viewModel.messages.isNotEmpty()) {
                // This row is 50dp high, much shorter than the 130dp book row, and keeps its
                // scroll position in sourceState.
                LazyRow(
                    modifier = Modifier.height(50.dp).fillMaxWidth(),
                    state = sourceState
                ) {
                    // 采源消息横向卡片
                    items(viewModel.messages.size) { SourceListItem(viewModel.messages) { id -> onSourceClick(id as Int) }.invoke(this, it) }
                }
            } else {
                // 无采源时提供操作按钮
                // Tapping this text calls onEmptyActionClick. The history button below calls a
                // separate callback and is always shown in this section.
                TextButton(
                    onClick = { onEmptyActionClick() },
                    content = emptySourceText()
                )
            }

            // 底部新增采源按钮
            ElevatedButton(
                onClick = { onAddSourceClick() },
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 7.dp, vertical = 4.dp),
                shape = RoundedCornerShape(7.dp),
                content = ViewHistoryButtonLambda.content
            )
        }
    }
}
