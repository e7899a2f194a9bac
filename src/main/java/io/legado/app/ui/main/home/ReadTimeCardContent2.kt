/*
 * Draws a small label showing the read time from an AnalyseInfo, with the hours formatted by
 * TimeUtils.formatHours and an "h" suffix, in primary-coloured 12sp text.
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

class ReadTimeCardContent2(
    private val analyseInfo: TendOuterClass.AnalyseInfo,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val readTime = TimeUtils.formatHours(analyseInfo.readTime)
        // wrapContentWidth sizes the box to its text and centres it within whatever width the
        // column gives.
        Box(
            modifier = Modifier
                .wrapContentWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                modifier = Modifier.padding(
                    start = 7.dp,
                    top = 2.dp,
                    end = 7.dp,
                    bottom = 2.dp,
                ),
                text = "已读 ${readTime}h",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp,
                maxLines = 1,
            )
        }
    }
}
