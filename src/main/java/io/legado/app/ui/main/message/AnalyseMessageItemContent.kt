/*
 * Renders one row of the analyse-message list as a card. The item at the given index is compared
 * with lastTime to pick the card background: older items get a translucent light gray and the rest
 * get white. The card body is then drawn by AnalyseMessageCard.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.utils.TimeUtils

class AnalyseMessageItemContent(
    private val items: List<RecOuterClass.AnalyseMessage>,
    private val lastTime: String
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // This flag alone picks the color. It is true when TimeUtils.isBefore reports createTime
        // as earlier than lastTime.
        val same = TimeUtils.isBefore(item.createTime, lastTime)
        Card(
            modifier = Modifier
                .padding(3.dp)
                .fillMaxWidth(),
            colors = if(same) {
                CardDefaults.cardColors(containerColor = Color.LightGray.copy(alpha = 0.6f))
            } else {
                CardDefaults.cardColors(containerColor = Color.White)
            }
        ) {
            with(AnalyseMessageCard(item)) { Content() }
        }
    }
}
