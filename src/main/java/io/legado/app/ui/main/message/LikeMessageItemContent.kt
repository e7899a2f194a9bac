/*
 * Renders one like-message row in a lazy list. It takes the message at the given index, decides
 * whether to show its time by comparing it with the previous time, and builds a click handler that
 * shares the caller's isOpening state.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import io.legado.app.api.rec.RecOuterClass.LikeMessage
import io.legado.app.utils.TimeUtils

@Composable
fun LazyItemScope.LikeMessageItemContent(
  items: List<LikeMessage>,
  index: Int,
  lastTime: String,
  viewModel: LikeMessageViewModel,
  打开书评: (LikeMessage) -> Unit,
  isOpening: MutableState<Boolean>
) {
  val message = items[index]
  val displayTime = TimeUtils.shouldShowTime(message.eventTime, lastTime)

  // The handler is rebuilt when viewModel, the callback or the message changes; isOpening is not a
  // key, so the first state object stays captured.
  val clickAction = remember(viewModel, 打开书评, message) {
    LikeMessageOnClick(
        viewModel = viewModel,
        onOpenComment = { 打开书评(it as LikeMessage) },
        message = message,
        loading = isOpening
    )
  }

  LikeMessageCard(message, displayTime, clickAction)
}
