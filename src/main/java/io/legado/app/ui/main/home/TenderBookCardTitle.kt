/*
 * Draws one fixed heading text, "采集书籍", in the labelLarge style with 10dp padding at the start and
 * end and 4dp at the top and bottom.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TenderBookCardTitle {
    /**
     * As a ColumnScope extension, it can be placed only inside a Column, where the heading takes
     * one entry in the column.
     */
    @Composable
    fun ColumnScope.Content() {
        Text(
            text = "采集书籍",
            modifier = Modifier.padding(
                start = 10.dp,
                top = 4.dp,
                end = 10.dp,
                bottom = 4.dp
            ),
            style = MaterialTheme.typography.labelLarge
        )
    }
}
