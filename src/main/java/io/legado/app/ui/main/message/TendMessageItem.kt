/*
 * Renders the tend message at a given index for a lazy list, flagging whether its eventTime is
 * after lastTime and handing TendMessageCard an open action built from the two callbacks.
 */
package io.legado.app.ui.main.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.utils.TimeUtils

class TendMessageItem(
    val items: List<RecOuterClass.TendMessage>,
    val lastTime: String,
    val 打开搜索书籍: (String) -> Unit,
    val 打开书籍详情: (String) -> Unit,
    ) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val message = items[index]
        val isAfterLastTime = TimeUtils.isAfter(message.eventTime, lastTime)
        val callback = remember(message, 打开搜索书籍, 打开书籍详情) {
            TendMessageOpenAction(message, 打开搜索书籍, 打开书籍详情)
        }
        TendMessageCard(message, isAfterLastTime, callback)
    }
}
