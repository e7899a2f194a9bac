/*
 * Draws review label text: kinds 0 and 1 give the same small 12 sp label, and any other kind gives
 * a comment or reply prompt.
 */
package io.legado.app.ui.main.book

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
fun ReviewTextContent(kind: Int, text: String) {
    // For other kinds, empty text shows 发表评论, and "abc" shows 回复 abc.
    when (kind) {
        0 -> Text(
            text = text,
            style = MaterialTheme.typography.labelSmall,
            fontSize = 12.sp
        )

        1 -> Text(
            text = text,
            style = MaterialTheme.typography.labelSmall,
            fontSize = 12.sp
        )

        else -> Text(
            text = if (text == "") "发表评论" else "回复 $text"
        )
    }
}
