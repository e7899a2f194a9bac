/*
 * Renders a top-level comment with avatar, name, tappable text, time and a like column, followed
 * by an indented block of its replies. Each CommentItem gets its own ReplyViewModel and reads that
 * model's replies list. ReplyCard draws a single reply with the same layout. Like counts live in
 * local remembered state and go up by one right after the like callback is called, without waiting
 * for any result. Tapping the text of a comment or of a reply passes the parent comment's id to
 * 点击回复, together with the tapped author's name and text.
 */
package io.legado.app.ui.comment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.ui.main.home.LikeButton
import io.legado.app.ui.main.tenderchat.Avatar
import io.legado.app.utils.TimeUtils

@Composable
fun CommentItem(comment: TendOuterClass.CommentInfo, 点赞请求: (TendOuterClass.CommentInfo) -> Unit, 点击回复: (Long, String, String) -> Unit, 点击头像: (String) -> Unit) {
    // The key keeps each comment's model separate in the shared ViewModel store. Without it, the
    // default class-based key would make every item reuse the first model created. The factory
    // runs only when no model exists for that key, so comment.id is captured once.
    val replyViewModel: ReplyViewModel =
        viewModel(key = "replyViewModel_${comment.id}", factory = object : ViewModelProvider.Factory {
            // one reply list per comment, keyed by the comment id
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ReplyViewModel(comment.id) as T
        })
    // These remember calls have no keys, so all three values are computed once, on the first
    // composition of this item. Nothing here sets showReplies again.
    var showReplies by remember { mutableStateOf(comment.numReply > 0) }
    var likeCount by remember { mutableIntStateOf(comment.numLike) }
    // With numReply 12 and no replies loaded yet, this starts at 12, so the expand link below
    // reports 12.
    var remainingReplies by remember { mutableIntStateOf(comment.numReply - replyViewModel.replies.size) }

    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 1.dp)
        .background(MaterialTheme.colorScheme.surface)) {
        Row(horizontalArrangement = Arrangement.SpaceBetween) {
            // Keying remember on the callback and the comment keeps the same lambda instance
            // across recompositions until one of them changes.
            Avatar(comment.userName, comment.userAvatar, modifier = Modifier.size(30.dp), onClick = remember(点击头像, comment) { { 点击头像(comment.uid) } })
            Box(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.padding(3.dp)) {
                    Text(
                        text = comment.userName,
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // The clickable area covers both the content and the time. A null content is
                    // sent as an empty string, matching what is displayed.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 3.dp)
                            .clickable(onClick = remember(点击回复, comment) { { 点击回复(comment.id, comment.userName, comment.content ?: "") } })) {
                        Text(
                            text = comment.content ?: "",
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = TimeUtils.formatTime(comment.createTime),
                            color = Color.Gray,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            Column(modifier = Modifier.width(30.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // The lambda ignores its argument, sends the whole comment to 点赞请求, then raises
                // likeCount by one. Every tap adds one, and nothing in this file lowers the count.
                LikeButton(
                    false,
                    点赞 = remember(点赞请求, comment) { { _ -> 点赞请求(comment); likeCount++ } },
                    modifier = Modifier.padding(start = 3.dp, top = 21.dp, bottom = 3.dp).size(20.dp)
                )
                // A zero count is hidden, so a comment with no likes shows only the button.
                if(likeCount > 0) {
                    Text(
                        text = likeCount.toString(),
                        modifier = Modifier.padding(start=5.dp),
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        if(showReplies) {
            Row {
                Spacer(modifier = Modifier.width(40.dp))
                Column {
                    // The tinted container appears only once replies exist, so before any load
                    // only the expand link is visible.
                    if (replyViewModel.replies.isNotEmpty()) {
                        Column(modifier = Modifier.background(MaterialTheme.colorScheme.surfaceContainer)) {
                            // Each card is given this comment's id, so a tap on a reply still
                            // reports the top-level comment's id to 点击回复.
                            replyViewModel.replies.forEach { reply ->
                                ReplyCard(reply, remember(replyViewModel) { { replyInfo: TendOuterClass.ReplyInfo -> replyViewModel.likeReply(replyInfo) } }, 点击回复, comment.id, remember(点击头像, reply) { { 点击头像(reply.uid) } })
                            }
                        }
                    }
                    // For example, with 12 remaining, a load that reports 5 leaves 7, and the link
                    // text updates to 7.
                    if (remainingReplies > 0) {
                        Text(
                            text = "------展开${remainingReplies}条回复",
                            modifier = Modifier.padding(bottom = 4.dp).clickable(onClick = remember(replyViewModel) { {
                                // loadMoreReplies reports how many replies came in, which are no
                                // longer remaining. When it reaches 0, this link disappears.
                                replyViewModel.loadMoreReplies { newRemaining -> remainingReplies -= newRemaining }
                            } }),
                            color = MaterialTheme.colorScheme.tertiary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ReplyCard(reply: TendOuterClass.ReplyInfo, 点赞请求: (TendOuterClass.ReplyInfo) -> Unit, 点击回复: (Long, String, String) -> Unit, id: Long, 打开用户详情: () -> Unit) {
    // This starts from reply.numLike and is changed only by this card's like button.
    var likeCount by remember { mutableIntStateOf(reply.numLike) }
    Row(
        modifier = Modifier.background(MaterialTheme.colorScheme.surfaceContainer),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The avatar uses the lambda that the caller already built around reply.uid.
        Avatar(name = reply.userName, url = reply.userAvatar, modifier = Modifier.size(30.dp), onClick = 打开用户详情)
        Box(modifier = Modifier.weight(1f)) {
            Column(modifier = Modifier.padding(3.dp)) {
                // An empty replyUser shows only the author; otherwise the label reads "author to
                // replyUser".
                val userName = if (reply.replyUser.isEmpty()) reply.userName else "${reply.userName} to ${reply.replyUser}"

                Text(text = userName, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
                // The id here is the parent comment's id, not the reply's, paired with the reply
                // author's name and the reply text.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 3.dp)
                        .clickable(onClick = remember(点击回复, reply, id) { { 点击回复(id, reply.userName, reply.content ?: "") } })
                ) {
                    Text(text = reply.content ?: "", style = MaterialTheme.typography.bodyMedium)
                    Text(text = TimeUtils.formatTime(reply.createTime), color = Color.Gray, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        Column(modifier = Modifier.width(30.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // This works like the comment's like button: it calls 点赞请求 with the reply, then raises
            // the local count by one.
            LikeButton(
                false,
                点赞 = remember(点赞请求, reply) { { _ -> 点赞请求(reply); likeCount++ } },
                modifier = Modifier.padding(start = 3.dp, top = 21.dp, bottom = 3.dp).size(20.dp)
            )
            if(likeCount > 0) {
                Text(
                    text = likeCount.toString(),
                    modifier = Modifier.padding(start=5.dp),
                    color = Color.Gray,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
