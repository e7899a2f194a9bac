/*
 * Draws a review card header: the source's avatar at 25dp beside its name in bold dark gray label
 * text. Both are read from the State while composing, so a new TendSource value redraws the row.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.legado.app.data.entities.TendSource
import io.legado.app.ui.main.tenderchat.Avatar

@Composable
fun ColumnScope.BookReviewCardContent(tendSource: State<TendSource>) {
    Row(verticalAlignment = Alignment.Top) {
        Avatar(tendSource.value.name, tendSource.value.avatar, Modifier.size(25.dp), {})
        // A 3dp padding keeps the name clear of the avatar.
        Text(
            tendSource.value.name, Modifier.padding(3.dp), Color.DarkGray,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left,
            style = MaterialTheme.typography.labelLarge
        )
    }

}
