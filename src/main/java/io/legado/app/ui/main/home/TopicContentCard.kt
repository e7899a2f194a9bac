/*
 * Draws a topic's content text as a single row; as a ColumnScope extension it can only be called
 * inside a Column.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass

/** 中文：话题卡片内的正文行。 */
class TopicContentCard(private val topic: TendOuterClass.TopicInfo) {
    @Composable
    fun ColumnScope.Content() {
        // The Row is inset 4dp and the Text adds another 4dp, so the text sits 8dp from the
        // column's start and 7dp below the item above it.
        Row(
            modifier = Modifier.padding(start = 4.dp, top = 7.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Content longer than two lines is cut off after the second line.
            Text(
                topic.content,
                Modifier.padding(start = 4.dp),
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
