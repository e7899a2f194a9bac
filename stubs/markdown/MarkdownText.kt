package dev.jeziellago.compose.markdowntext

import android.widget.TextView
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import io.noties.markwon.Markwon

/**
 * Stand-in for compose-markdown's MarkdownText, which no registry here serves: markwon renders the
 * Markdown into a TextView, in the style's colour and size.
 */
@Composable
fun MarkdownText(markdown: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) {
    val context = LocalContext.current
    val markwon = remember(context) { Markwon.create(context) }
    AndroidView(factory = { TextView(it) }, modifier = modifier) {
        if (style.color.isSpecified) it.setTextColor(style.color.toArgb())
        if (style.fontSize.isSp) it.textSize = style.fontSize.value
        markwon.setMarkdown(it, markdown)
    }
}
