/*
 * Renders one analysis-test entry for a lazy list. The item at the given index is drawn by
 * TestResultContent inside a padded, rounded surface, followed by a day header built from its
 * update time.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.tenderchat.DayHeader
import io.legado.app.utils.TimeUtils

class AnalyseTestItemContent(
    private val items: List<TendOuterClass.AnalyseTest>,
) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Indexes the list directly, so an index outside items throws instead of drawing nothing.
        val current = items[index]
        Surface(
            modifier = Modifier
                .padding(7.dp),
            shape = RoundedCornerShape(7.dp, 7.dp, 7.dp, 7.dp),
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            TestResultContent(current)()
        }
        DayHeader(TimeUtils.formatTime(current.updateTime))
    }
}
