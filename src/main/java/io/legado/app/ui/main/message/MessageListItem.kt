/*
 * Builds one row of the message list. It casts the item at the given index to a ContentMessage,
 * prepares its read and click actions, and passes them with the unread flag to ContentMessage.
 * Each action is wrapped in remember, so it is rebuilt only when its listed keys change.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.ui.book.read.BindingInflater

class MessageListItem(
    private val items: List<Any?>,
    private val viewModel: MessageViewModel,
    private val 跳转书评详情: Function1<Any?, Any?>,
    private val 显示输入框: MutableState<Boolean>
) {

    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Every entry in items must be a RecOuterClass.ContentMessage; any other type makes this
        // cast throw ClassCastException.
        val message = items[index] as RecOuterClass.ContentMessage
        val markRead = remember(message, viewModel) { MarkMessageReadAction(message, viewModel) }
        val openFeel = remember(viewModel, message, 跳转书评详情) { OpenFeelAction(viewModel, message, 跳转书评详情) }
        val openFeelAction = remember(viewModel, message) { ContentMessageClickAction(viewModel, message, 显示输入框) }
        // Status 0 counts as unread; any other value shows as read.
        val unread = message.messageStatus == 0
        val messageFrom = remember(viewModel) { BindingInflater(viewModel, 17) }
        ContentMessage(
            message, markRead, openFeel,
            openFeelAction, unread,
            messageFrom
        )
    }
}
