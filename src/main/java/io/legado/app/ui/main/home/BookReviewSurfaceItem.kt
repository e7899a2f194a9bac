package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.legado.app.help.book.BlockedHostsInit

object BookReviewSurfaceItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The surface fills all space the item gets; its body is the no-more card.
        Surface(modifier = Modifier.fillMaxSize()) { noDataRetryCard(false, remember { BlockedHostsInit(29) }) }
    }
}
