/*
 * Renders the result text of an analysis test as Markdown inside a composable, with 5 dp of
 * padding.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.jeziellago.compose.markdowntext.MarkdownText
import io.legado.app.api.tend.TendOuterClass

class TestResultContent(private val analyseTest: TendOuterClass.AnalyseTest) {
    @Composable
    operator fun invoke() {
        MarkdownText(
            modifier = Modifier.padding(5.dp),
            markdown = analyseTest.result,
            style = MaterialTheme.typography.bodySmall.copy(color = LocalContentColor.current)
        )
    }
}
