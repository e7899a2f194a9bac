/*
 * Shows a centered circular progress indicator as one lazy-list row, spanning the full row width
 * with 16dp padding on every side.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BookReviewLoadingItem {
    /**
     * As an operator extension on LazyItemScope, it can only be invoked inside a lazy list item
     * block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}
