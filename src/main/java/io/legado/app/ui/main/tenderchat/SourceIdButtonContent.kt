/*
 * Fills a button row with a drop-down arrow followed by the label for the selected source ID.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

class SourceIdButtonContent(
    val selectedSourceId: MutableIntState,
) {
    @Composable
    fun RowScope.invoke() {
        Icon(Icons.Default.ArrowDropDown, contentDescription = null)
        // Reading intValue during composition makes the label redraw whenever the shared state
        // changes.
        Text(chapterRangeLabel(selectedSourceId.intValue))
    }
}
