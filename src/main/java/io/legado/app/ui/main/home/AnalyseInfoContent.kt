/*
 * Renders a read-only analysis panel for one AnalyseInfo: a heading, a note stating that all
 * comments are AI summaries and not real comments, five scores labelled as 0-10 ratings, the
 * rating labels, and two ThinkCard sections. The AnalyseInfo is fixed when the object is built, so
 * Content only reads it. Each section is its own LazyColumn item, drawn by NumValueCard,
 * LabelsCard and ThinkCard in the order listed.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass.AnalyseInfo

class AnalyseInfoContent(private val analyseInfo: AnalyseInfo) {

    @Composable
    fun Content() {
        // The list sits inside a vertical scroll and is capped at 500dp tall, so the nine items
        // scroll within that height instead of stretching the panel.
        LazyColumn(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .heightIn(max = 500.dp)
        ) {
            item {
                Text(
                    text = "评论区分析",
                    modifier = Modifier
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    style = MaterialTheme.typography.titleMedium
                )
            }

            item {
                Text(
                    text = "所有评论均是AI总结,非真实评论",
                    modifier = Modifier
                        .padding(start = 8.dp, top = 10.dp, end = 8.dp),
                    style = MaterialTheme.typography.labelSmall
                )
            }

            item {
                // Each score accessor is forced non-null with !!, which makes a non-null result a
                // precondition: a null here throws a NullPointerException during composition, and
                // the panel does not render.
                NumValueCard("整体评价(0-10)", analyseInfo.overAllAssessment()!!)
            }

            item {
                NumValueCard("故事情节复杂度(0-10)", analyseInfo.storylineComplexity()!!)
            }

            item {
                NumValueCard("人物塑造深度(0-10)", analyseInfo.characterDepth()!!)
            }

            item {
                NumValueCard("文笔水平(0-10)", analyseInfo.writingQuality()!!)
            }

            item {
                NumValueCard("世界观设定(0-10)", analyseInfo.worldviewSetting()!!)
            }

            item {
                // labelsList is handed to LabelsCard as it is, with no filtering or sorting here.
                LabelsCard("作品评级标签", analyseInfo.labelsList)
            }

            item {
                ThinkCard("是否考虑本作为出道作品", analyseInfo.debutNovelConsideration()!!)
            }

            item {
                ThinkCard("评级是否合理", analyseInfo.reasonablenessOfRatings()!!)
            }
        }
    }
}
