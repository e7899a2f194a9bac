/*
 * Shows one analysis message as a small Compose card: the user name and the 采源 label share one
 * row, and a line naming the book and a line with the formatted creation time follow below. Every
 * text value is read straight from the wrapped RecOuterClass.AnalyseMessage, so the card keeps no
 * state of its own.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.utils.TimeUtils

/**
 * The message is fixed when the card is built, so showing a different message needs a new card.
 */
class AnalyseMessageCard(private val analyseMessage: RecOuterClass.AnalyseMessage) {

    /**
     * 分析后的消息卡片内容。
     */
    @Composable
    fun ColumnScope.Content() {
        // Content is a ColumnScope extension, so it can only be called from inside another
        // Column's content block.
        Column(
            modifier = Modifier.padding(3.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = analyseMessage.userName)
                Text(text = "使用采源 ${analyseMessage.tendName}")
            }
            Text(text = "分析了书籍 ${analyseMessage.novelName}")
            Text(text = TimeUtils.formatTime(analyseMessage.createTime))
        }
    }
}
