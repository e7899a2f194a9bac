/*
 * Renders one single-line label in a centered, width-wrapping box inside a column, showing the
 * read time in hours or a fallback text when none is recorded.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.utils.TimeUtils

/**
 * 已读
 */
class ReadTimeCardContent(
    private val analyseInfo: TendOuterClass.AnalyseInfo
) {

    @Composable
    operator fun ColumnScope.invoke() {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.wrapContentWidth()
        ) {
            // A readTime of zero or below counts as unknown; any positive value goes through
            // TimeUtils.formatHours and is shown with an h suffix. maxLines = 1 keeps the label on
            // a single line.
            Text(
                if (analyseInfo.readTime > 0) "已读 " + TimeUtils.formatHours(analyseInfo.readTime) + " h" else "已读时长未知",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(vertical = 2.dp, horizontal = 7.dp),
                maxLines = 1
            )
        }
    }
}
