/*
 * Supplies a 50dp-high, small-text placeholder for an empty source list.
 */
package io.legado.app.ui.main.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Returns a lambda instead of composing directly, so callers can pass it as a RowScope content
 * slot.
 */
fun emptySourceText(): @Composable RowScope.() -> Unit = {
    Text(
        text = "暂无数据，点击创建采源",
        modifier = Modifier
            .padding(0.dp)
            .height(50.dp),
        style = MaterialTheme.typography.bodySmall
    )
}
