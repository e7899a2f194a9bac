/*
 * Draws the channel-name top bar for either screen, adapting the untyped onChange to the
 * no-argument click callback ChannelNameBar takes.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TenderHistoryContent2(
    page: Int,
    text: String,
    scrollBehavior: TopAppBarScrollBehavior,
    totalProgress: State<Int>,
    onChange: Function<Unit>
) {
    // 0: top bar of the history screen; otherwise: top bar of the history select screen
    when (page) {
        // On page 0 the caller must pass a () -> Unit, which is cast and used directly.
        0 -> ChannelNameBar(
            text,
            totalProgress.value,
            null, scrollBehavior, onChange as () -> Unit
        )
        else -> {
            val onChangeValue = onChange as (Int) -> Unit
            // Keyed on onChangeValue, the wrapper that calls it with 0 stays the same across
            // recompositions until the callback itself changes.
            val onChange1 = remember(onChangeValue) { { onChangeValue(0) } }
            ChannelNameBar(text, totalProgress.value, null, scrollBehavior, onChange1)
        }
    }
}
