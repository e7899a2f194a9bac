/*
 * Renders one rounded assist chip per string in the observed list. Each chip is labelled through
 * ReviewTextContent kind 0, and its click runs a ViewModelAction built from the list, the chip
 * text and the view model.
 */
package io.legado.app.ui.main.book

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun TopicChipsContent(chips: SnapshotStateList<String>, viewModel: PublishReviewViewModel) {
    chips.forEach { s ->
        AssistChip(
            onClick = remember(s, viewModel) {
                // Remembered per chip text and view model, so the handler is not rebuilt on each
                // recomposition. chips is not a key.
                ViewModelAction(chips, s, viewModel)
            },
            label = {
                ReviewTextContent(0, s)
            },
            modifier = Modifier
                .padding(end = 5.dp, bottom = 3.dp)
                .height(28.dp),
            shape = RoundedCornerShape(14.dp)
        )
    }
}
