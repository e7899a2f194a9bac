/*
 * Renders one reply notification as a row: the sender's avatar, then a column holding the sender
 * name, a fixed label and the formatted time, the reply text, the quoted original text on a tinted
 * rounded strip, and like and reply controls, with a cover image at the far end for one message
 * type. ContentMessageCard is itself a ColumnScope composable lambda, so callers can pass an
 * instance wherever column content is expected. The like and reply actions both receive the same
 * pendingState instance.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.ui.main.tenderchat.Avatar
import io.legado.app.ui.main.home.LikeButton
import io.legado.app.ui.main.home.BooleanToggleAction
import io.legado.app.help.book.BlockedHostsInit
import io.legado.app.utils.TimeUtils

/**
 * All inputs come through the constructor; coverPainter is supplied ready-made and is only drawn
 * here, never created or changed.
 */
class ContentMessageCard(
    val message: RecOuterClass.ContentMessage,
    val coverPainter: AsyncImagePainter,
    val onLike: () -> Unit,
    val onReply: () -> Unit,
    val pendingState: MutableState<Boolean>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // SpaceBetween together with the weighted Spacer keeps the avatar and text column at the
        // start and pushes the optional cover to the end; Alignment.Top pins the avatar to the top
        // instead of centring it against a taller column or the 120 dp cover.
        Row(
            Modifier.padding(4.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The last argument is wrapped in remember so the same instance is kept across
            // recompositions instead of being rebuilt each time.
            Avatar(
                message.userName,
                message.userAvatar,
                Modifier.size(40.dp),
                remember { BlockedHostsInit(29) }
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    Modifier.padding(3.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        message.userName,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        "回复了你",
                        Modifier.padding(horizontal = 10.dp),
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        TimeUtils.formatTime(message.createTime),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                Text(
                    message.content,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Padding comes before background, so the 3 dp margin stays outside the tinted
                // area; widthIn(min = 250.dp) keeps a short original text on a strip at least 250
                // dp wide, while longer text can widen it.
                Row(
                    modifier = Modifier.padding(3.dp).widthIn(min = 250.dp).background(
                        color = MaterialTheme.colorScheme.surfaceContainer,
                        shape = RoundedCornerShape(4.dp)
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The separator is its own Text so it can take horizontal padding that the
                    // original content does not get.
                    Text(
                        "：",
                        modifier = Modifier.padding(horizontal = 1.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Text(
                        message.originContent,
                        modifier = Modifier.padding(vertical = 4.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The first argument is true only when messageStatus equals 2.
                    // remember(onLike) rebuilds the toggle action only when a different onLike
                    // lambda arrives, so a caller that passes a fresh lambda on every
                    // recomposition also gets a fresh action each time.
                    LikeButton(
                        message.messageStatus == 2,
                        remember(onLike) { BooleanToggleAction(onLike, pendingState, 1) },
                        Modifier.size(28.dp).padding(5.dp)
                    )
                    Text(
                        "点赞",
                        style = MaterialTheme.typography.labelSmall,
                    )
                    Spacer(Modifier.padding(7.dp))
                    // Built the same way as the like action: keyed on onReply and sharing
                    // pendingState; the icon comes from the shared
                    // MessageComposeLambdas.replyIconLambda.
                    IconButton(
                        onClick = remember(onReply) { DismissDialogAction(onReply, pendingState, 3) },
                        modifier = Modifier.size(28.dp).padding(5.dp),
                        content = MessageComposeLambdas.replyIconLambda
                    )
                    Text(
                        "回复",
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // weight(1f) takes all horizontal space left after the avatar and column, which pushes
            // the cover to the far edge; when no cover is drawn it only fills empty space.
            Spacer(Modifier.weight(1f))
            // Only messageType 1 draws a cover; the 10 dp padding is applied inside the 80 by 120
            // dp size, leaving a 60 by 100 dp image area.
            if (message.messageType == 1) {
                Image(
                    painter = coverPainter,
                    contentDescription = "书评封面",
                    modifier = Modifier.width(80.dp).height(120.dp).padding(10.dp)
                )
            }
        }
    }
}
