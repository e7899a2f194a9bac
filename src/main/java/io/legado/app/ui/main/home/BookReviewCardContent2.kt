/*
 * Composes a review card: a two-column grid that mixes FeelInfo comments and ReplyInfo replies,
 * with a translucent overlay in its bottom-end corner, then the review title, then a row with
 * avatar, user name, like button and reply count. The class holds its inputs as constructor fields
 * and draws them through a ColumnScope extension invoke, so it can only be called inside a Column.
 * Every click handler that does something forwards a string id through onUserClick. expandedState
 * and replyCount are only read here, so changing them from outside recomposes the overlay text and
 * the count.
 */
package io.legado.app.ui.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.legado.app.api.tend.TendOuterClass.FeelInfo
import io.legado.app.api.tend.TendOuterClass.FeelSimple
import io.legado.app.ui.main.tenderchat.Avatar

/**
 * expandedState is only shown through value.toString(), so any state type works. replyCount
 * decides whether the count text appears at all.
 */
class BookReviewCardContent2(
    private val review: FeelSimple,
    private val comments: List<FeelInfo>,
    private val replies: List<ReplyInfo>,
    private val expandedState: State<*>,
    private val onUserClick: (String) -> Unit,
    private val replyCount: MutableIntState,
) {
    /**
     * The receiver is needed only to call this; the body wraps everything in its own Column.
     */
    @Composable
    fun ColumnScope.invoke() {
        Column {
            // The Box stacks the overlay Card on top of the grid; align(BottomEnd) needs the
            // BoxScope it provides.
            Box(Modifier.Companion) {
                // The grid is capped at 500dp of height, and taller content scrolls inside the
                // grid instead of growing the card.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .heightIn(max = 500.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Comments come first, then replies. Lazy grid keys must be unique across both
                    // lists, so no comment uid may repeat or equal a reply id.
                    items(comments + replies, key = { item ->
                        when (item) {
                            is FeelInfo -> item.uid
                            is ReplyInfo -> item.id
                            else -> item
                        }

                    }) { item ->
                        when (item) {
                            is FeelInfo -> {
                                // Each comment item remembers its own checked flag, starting false
                                // and held under the item's key; it resets if the item is composed
                                // again.
                                FeelInfoItem(
                                    info = item,
                                    isCheckedState = remember { mutableStateOf(false) },
                                    onclick = onUserClick
                                )
                            }

                            is ReplyInfo -> {
                                ReplyInfoItem(
                                    info = item,
                                    onclick = onUserClick
                                )
                            }

                            else -> {}
                        }

                    }
                }
                // Small overlay card in the bottom end corner of the grid
                Card(
                    shape = RoundedCornerShape(topStart = 10.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.background.copy(alpha = 0.8f)
                    ),
                    modifier = Modifier.Companion.align(Alignment.BottomEnd),
                    content = {
                        Text(text = expandedState.value.toString())
                    }
                )
            }
            // Long titles are cut to two lines and end in an ellipsis.
            Text(
                text = review.title,
                modifier = Modifier.Companion
                    .padding(horizontal = 5.dp),
                textAlign = TextAlign.Companion.Left,
                overflow = TextOverflow.Companion.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall,
            )
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar's click handler does nothing; in this row only the like button
                // forwards a click.
                Avatar(
                    sequence = review.userName,
                    text = review.userAvatar,
                    modifier = Modifier.Companion.size(30.dp),
                    onClickChanged = {},
                )
                Text(
                    text = review.userName,
                    textAlign = TextAlign.Companion.Center,
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.Companion
                )
                // The weighted spacer takes all spare width, so the like group sits at the end
                // whatever SpaceBetween would do.
                Spacer(modifier = Modifier.Companion.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.Companion.padding(horizontal = 7.dp)
                ) {
                    // The first argument is a constant false here, and a tap sends review.uid
                    // through the same onUserClick used for user taps.
                    LikeButton(
                        false,
                        { onUserClick(review.uid) },
                        modifier = Modifier.Companion.size(30.dp),
                    )
                    // The count is only shown once it is positive
                    if (replyCount.intValue > 0) {
                        Text(
                            text = replyCount.intValue.toString(),
                            style = MaterialTheme.typography.labelMedium,
                            modifier = Modifier.Companion
                        )
                    }
                }
            }
        }
    }
}
