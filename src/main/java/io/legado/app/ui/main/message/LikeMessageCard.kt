/*
 * Renders one like notification as a row: the liker's avatar, then a column with the liker's name
 * and formatted event time, a line naming the liked target, and the liked content in a tinted
 * rounded box. A book cover appears on the right when the item type is 1. The caller builds the
 * card from the message, a ready painter and the target name and content strings. It is drawn by
 * calling it inside a Column, because invoke is an extension on ColumnScope.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.ui.main.tenderchat.Avatar
import io.legado.app.utils.TimeUtils

/**
 * coverPainter is only drawn when likeMessage.itemType is 1; for other types it is passed but
 * unused.
 */
class LikeMessageCard(
    val likeMessage: RecOuterClass.LikeMessage,
    val coverPainter: Painter,
    val targetName: String,
    val content: String,
) {
    /**
     * The ColumnScope receiver only restricts where the card can be called; the body uses no
     * ColumnScope member.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier
                .padding(4.dp)
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The click lambda is empty, so tapping the avatar does nothing here.
            Avatar(
                name = likeMessage.userName,
                avatarUrl = likeMessage.userAvatar,
                onClick = {},
            )
            Column(
                modifier = Modifier
                    .padding(5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // In the header row, the weighted spacer pushes the time to the right edge, and
                // the 10dp end padding keeps it off the border.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 10.dp,
                            bottom = 3.dp

                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "${likeMessage.userName}",
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = TimeUtils.format(
                            likeMessage.eventTime
                        ),
                    )
                }
                // Appends targetName to a fixed prefix that says the liker liked the recipient's
                // target.
                Text(
                    text = "点赞了您的${targetName}",
                    fontSize = 14.sp,
                )
                // Background comes after padding, so the 4dp gap lies outside the tinted rounded
                // area.
                Row(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainer,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,

                ) {
                    Text(
                        text = "：",
                        modifier = Modifier.padding(horizontal = 1.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = content,
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // Only itemType 1 shows the 80 by 120 dp cover; other types leave the row without an
            // image.
            if (likeMessage.itemType == 1) {
                Image(
                    painter = coverPainter,
                    contentDescription = "小说封面",
                    modifier = Modifier
                        .width(80.dp)
                        .height(120.dp)
                )
            }
        }

    }
}
