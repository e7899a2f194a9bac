/*
 * Renders a markdown string as small body text with 5 dp padding on every side.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.jeziellago.compose.markdowntext.MarkdownText

@Composable
private fun TendMarkdownContent(text: String) {
    // The bodySmall style is copied with LocalContentColor, so the text takes the color of
    // whatever container it sits in.
    MarkdownText(
        markdown = text,
        modifier = Modifier.padding(5.dp),
        style = MaterialTheme.typography.bodySmall.copy(color = LocalContentColor.current)
    )
}
