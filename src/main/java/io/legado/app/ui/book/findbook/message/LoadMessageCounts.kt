/*
 * Runs three message-count queries, for the update, system and reply categories. Each query sends
 * the time stored under that category's key and a fixed type number. On success, the matching
 * MessageCountSave class stores the current time under the same key and publishes the count, so
 * the next query counts from that moment.
 */
package io.legado.app.ui.book.findbook.message

import androidx.lifecycle.viewModelScope
import io.legado.app.help.ApiProvider
import io.legado.app.help.FuyouApi

//查询各类消息数，成功后保存查询时间
class LoadMessageCounts(private val v_model: FuyouMessageViewModel) {
    operator fun invoke() {
        with(v_model) {
            messageTime = FuyouMessageViewModel.getParam(messageTimeKey)
            // Each query gets its own API object. If getApi yields null, that category is skipped
            // and the others still run.
            val dog_r: FuyouApi? = ApiProvider.getApi()
            dog_r?.let {
                val ops_r = it.getMessageNum(viewModelScope, FuyouMessageViewModel.getParam(updateTimeKey), 5)
                val save_message_r = MessageCountSaveR(v_model)
                ops_r.onSuccess { count -> save_message_r(count) }
            }
            val dog_s: FuyouApi? = ApiProvider.getApi()
            dog_s?.let {
                val ops_s = it.getMessageNum(viewModelScope, FuyouMessageViewModel.getParam(systemTimeKey), 1)
                val save_message_s = MessageCountSaveS(v_model)
                ops_s.onSuccess { count -> save_message_s(count) }
            }
            val dog_d: FuyouApi? = ApiProvider.getApi()
            dog_d?.let {
                val ops_d = it.getMessageNum(viewModelScope, FuyouMessageViewModel.getParam(replyTimeKey), 3)
                val save_message_d = MessageCountSaveD(v_model)
                ops_d.onSuccess { count -> save_message_d(count) }
            }
            // loadData is called after the three handlers are registered, and nothing here ties it
            // to their outcome.
            loadData()
        }
    }
}
