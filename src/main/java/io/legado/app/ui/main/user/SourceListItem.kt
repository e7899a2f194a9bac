/*
 * Renders one source from a list as a lazy-list cell: a 24 dp avatar with the source name centered
 * beneath it. Called with (scope, index), it reads items[index] itself, so the index must be in
 * range.
 */
package io.legado.app.ui.main.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.tenderchat.Avatar

class SourceListItem(
    private val items: List<TendOuterClass.SourceInfo>,
    private val openSourceDetail: (Any?) -> Any?,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(block: LazyItemScope, index: Int) {
        val source = items[index]
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Remembered per callback and source; each tap builds a new SourceInfoClickAction from
            // them and invokes it at once, so no action object is kept between taps.
            val onClick: () -> Unit = remember(openSourceDetail, source) {
                { SourceInfoClickAction(openSourceDetail, source)() }
            }
            Avatar(
                name = source.name,
                url = source.avatar,
                modifier = Modifier.size(24.dp),
                onClick = onClick,
            )
            // Only the avatar receives the click handler; the name text is not clickable.
            Text(
                text = source.name,
                modifier = Modifier.padding(0.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
