/*
 * Renders a user's chat message as Markdown inside 10dp padding, using the theme's bodyLarge style
 * recolored to LocalContentColor, so the text takes the enclosing surface's content color.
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
fun UserChatItemBubbleContent(input: String) {
    MarkdownText(
        markdown = input,
        modifier = Modifier.padding(10.dp),
        style = MaterialTheme.typography.bodyLarge.copy(
            color = LocalContentColor.current
        ),
    )
}
