/*
 * Shows a centered title with a smaller, muted line of the record count below it.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun ChannelNameBar(title: String, count: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        // A zero or negative count shows the title alone, so the column is only one line tall.
        if (count > 0) {
            Text(
                "$count 条记录",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }

    }
}
