/*
 * Lays out a source's statistic tags in a flow row: the adoption count with an icon, then the
 * analysis count, the review count and an AI type label, with 5dp spacers between them.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.legado.app.R
import io.legado.app.api.tend.TendOuterClass

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TenderTags(source: TendOuterClass.SourceInfo) {
    // The icon is cropped to fit a 24dp height inside the tag.
    SquareTag(
        text = "${source.numTender} 次采纳",
        icon = { Image(painterResource(R.drawable.ic_author), "采纳数", Modifier.height(24.dp), contentScale = ContentScale.Crop) }
    )

    Spacer(modifier = Modifier.width(5.dp))

    SquareTag(text = "${source.numAnalyse}+次分析")

    Spacer(modifier = Modifier.width(5.dp))

    SquareTag(text = "${source.numFeel}+ 书评")

    // AiType 标签
    Spacer(modifier = Modifier.width(5.dp))

    // aiType codes 0 through 5 map to fixed names, so aiType 3 shows 通义; any other value shows 其他.
    val aiTypeLabel = when (source.aiType) {
        0 -> "灵思"
        1 -> "本地ai"
        2 -> "文心"
        3 -> "通义"
        4 -> "chatgpt"
        5 -> "deepseek"
        else -> "其他"
    }

    SquareTag(text = aiTypeLabel)

}
