/*
 * Draws the body of a card for one AnalyseInfo. A header row shows the source's avatar, its name
 * and how many chapters were analysed. Below it is the analysis text, and a tap on that text flips
 * expandedState. The source name and avatar come from sourceState, so a change there recomposes
 * the card. Taps on the avatar report this analyseInfo through onSourceClick.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.entities.TendSource
import io.legado.app.ui.main.tenderchat.Avatar

/**
 * Holds the data and callbacks for one card; it is invoked as the card's column content.
 */
internal class TenderBookCardContent(
    private val analyseInfo: TendOuterClass.AnalyseInfo,
    private val onSourceClick: (TendOuterClass.AnalyseInfo) -> Unit,
    private val sourceState: State<TendSource>,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Reading sourceState.value during composition subscribes this card, so it redraws when
        // the source changes.
        val name = sourceState.value.name
        val avatar = sourceState.value.avatar
        Column(
            modifier = Modifier
                .padding(vertical = 7.dp, horizontal = 7.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //头像、名称和分析章节数
            Row(
                modifier = Modifier.padding(end = 7.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The avatar click passes the whole analyseInfo, not just the source, to the
                // callback.
                Avatar(name, avatar, Modifier.size(28.dp), { onSourceClick(analyseInfo) })
                Text(text = name, style = MaterialTheme.typography.titleSmall)
                // The weighted spacer takes the leftover width and pushes the chapter count to the
                // row's end.
                Spacer(Modifier.weight(1f))
                Text(
                    text = "分析了 ${analyseInfo.chapterNum} 章内容",
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // A null result shows a fixed placeholder. The text is capped at six lines with an
            // ellipsis. The tap flips expandedState for whoever else reads it.
            Text(
                text = analyseInfo.result ?: "无",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expandedState.value = !expandedState.value },
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 6
            )
        }
    }
}
