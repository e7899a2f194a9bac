/*
 * Draws a small, thin "官方" text label in the onPrimary color, so it reads against a
 * primary-colored container.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.OfficialTagLabel() {
    // The 3dp start padding indents the label within its column.
    Text(
        text = "官方",
        modifier = Modifier.padding(start = 3.dp),
        color = MaterialTheme.colorScheme.onPrimary,
        fontSize = 10.sp,
        fontWeight = FontWeight.Thin
    )
}
