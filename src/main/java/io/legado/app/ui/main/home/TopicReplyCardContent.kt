/*
 * Shows a label and a button under a topic card. A click is handed to ViewModelAction together
 * with topicViewModel, topicInfo and the loading flag, and the button is disabled while that flag
 * is true. The caller owns the loading state, so whatever code sets it back to false decides when
 * the button can be pressed again.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.book.ViewModelAction

/** 中文：话题卡片里「思考」文案与思考按钮。 */
class TopicReplyCardContent(
    private val topicViewModel: TopicViewModel,
    private val topicInfo: TendOuterClass.TopicInfo,
    private val loading: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(start = 0.dp, top = 3.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label fills the width but is limited to one line.
            Text(
                text = "思考:",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
            ElevatedButton(
                onClick = remember(topicViewModel, topicInfo) { ViewModelAction(topicViewModel, 7, topicInfo, loading) },
                modifier = Modifier.padding(1.dp),
                enabled = !loading.value,
                content = ButtonIcons.thinkButtonContent,
                contentPadding = PaddingValues(0.dp)
            )

        }
    }
}
