/*
 * Draws a tinted search icon for a top-bar row and, on click, calls a BooleanStateSetter built
 * from searchState. The row scope passed to invoke is not read.
 */
package io.legado.app.ui.main.tenderchat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.legado.app.R
import io.legado.app.ui.main.home.BooleanStateSetter

class ChannelNameSearchAction(
    private val searchState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        val icon = Icons.Outlined.Search
        val tintColor = MaterialTheme.colorScheme.onSurfaceVariant
        // remember builds the setter once for this composition slot, so it keeps the searchState
        // it was given first.
        val onClickAction = remember { BooleanStateSetter(searchState, 8) }
        // clickable comes before padding, so the touch area includes the padding: 24dp plus 16dp
        // above and below gives a 56dp tall target.
        val modifier = Modifier
            .clickable(onClick = { onClickAction() })
            .padding(
                horizontal = 12.dp,
                vertical = 16.dp
            )
            .height(24.dp)
        Icon(
            imageVector = icon,
            contentDescription = stringResource(R.string.search),
            modifier = modifier,
            tint = tintColor
        )
    }
}
