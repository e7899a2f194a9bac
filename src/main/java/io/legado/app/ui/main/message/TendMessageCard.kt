/*
 * Draws the inside of a card for one TendMessage within a ColumnScope. One row holds the user's
 * avatar, then a column naming the user, the event time and the collected novel, then the cover
 * image pushed to the far edge. The cover painter comes from the caller, so image loading happens
 * outside this class.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.help.book.BlockedHostsInit
import io.legado.app.ui.main.tenderchat.Avatar
import io.legado.app.utils.TimeUtils
import coil3.compose.AsyncImagePainter

class TendMessageCard(
    private val tendMessage: RecOuterClass.TendMessage,
    private val coverPainter: AsyncImagePainter,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {
        Row(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // remember keeps the same BlockedHostsInit click handler across recompositions instead
            // of building a new one on each pass. Its argument is passed through unchanged.
            Avatar(tendMessage.userName, tendMessage.userAvatar, onClick = remember { BlockedHostsInit(29) })
            Column(
                modifier = Modifier.padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The name and the formatted event time share one title line, separated by three
                // spaces.
                val user = "${tendMessage.userName}   ${TimeUtils.formatTime(tendMessage.eventTime)}"
                Text(user, style = MaterialTheme.typography.titleSmall)
                Text("采集了您提供的书籍", style = MaterialTheme.typography.labelSmall)
                Text("《${tendMessage.novelName}》", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
            }
            // The weighted spacer takes whatever width is left in the row, so the cover always
            // sits at the end.
            Spacer(modifier = Modifier.weight(1f))
            // The 60 by 90 dp box gives a 2:3 cover shape. Because the padding comes after the
            // size, the 4 dp on each side is taken from that box, leaving 52 by 82 dp for the
            // image.
            Image(
                coverPainter,
                contentDescription = "小说封面",
                modifier = Modifier
                    .width(60.dp)
                    .height(90.dp)
                    .padding(4.dp),
            )
        }

    }
}
