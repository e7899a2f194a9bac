/*
 * Renders every label as a small assist chip inside the caller's flow row, so the chips wrap onto
 * new lines as space runs out; an empty list draws nothing.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.ui.main.book.ReviewTextContent

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.BookLabelsContent(labels: List<String>) {
    // Each chip has an empty click handler. The 14dp corner radius is half of the 28dp height,
    // which gives fully rounded ends, and the end and bottom padding keeps wrapped chips apart.
    labels.forEach { label ->
        AssistChip(
            onClick = {},
            label = { ReviewTextContent(1, label) },
            modifier = Modifier
                .padding(end = 5.dp, bottom = 3.dp)
                .height(28.dp),
            shape = RoundedCornerShape(14.dp)
        )
    }
}
