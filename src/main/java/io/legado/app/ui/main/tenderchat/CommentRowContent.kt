/*
 * Holds a composable lambda that draws one row: an edit icon, a small gap, then a short prompt in
 * the theme's secondary color, with both children centered vertically and packed from the start.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val CommentRowContent = @Composable {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The contentDescription gives screen readers a label for the icon, and the fixed 20 dp
        // size keeps it in scale with the 13 sp text.
        Icon(
            Icons.Filled.Edit,
            contentDescription = "评论",
            modifier = Modifier.size(20.dp),
        )
        // This fixed gap is the only spacing between icon and text, since Arrangement.Start adds
        // none.
        Spacer(modifier = Modifier.width(7.dp))
        Text("评价一下吧", fontSize = 13.sp, color = MaterialTheme.colorScheme.secondary)
    }
}
