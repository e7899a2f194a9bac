/*
 * Renders one lazy-grid cell as a cover image for items[index] at full cell width.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class NovelCoverGridItem(
    private val items: List<String>,
    val novelCoverList: List<String>,
)  : (LazyGridItemScope, Int, Composer, Int) -> Unit {
     @Composable
     override fun invoke(scope: LazyGridItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        val url = items.get(index)
        coverImageItem(
            modifier = Modifier
                .aspectRatio(0.66f)
                .fillMaxWidth(),
            url = url,
            index = index,
            lastIndex = novelCoverList.size
        )
    }
}
