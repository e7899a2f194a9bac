package io.legado.app.ui.main.message

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.rec.RecOuterClass
import io.legado.app.help.config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The message home: unread counts, the content messages (replies to the user) and the reply being written. */
class MessageViewModel : ViewModel() {
    val isLoading = MutableStateFlow(false)
    val likeCount = MutableStateFlow(0)
    val tendCount = MutableStateFlow(0)
    val analyseCount = MutableStateFlow(0)
    val notifyCount = MutableStateFlow(0)

    /** The label of the reply bar: whom the reply goes to. */
    val keyword = MutableStateFlow("")
    val messages = mutableStateListOf<RecOuterClass.ContentMessage>()
    val contentList: State<List<RecOuterClass.ContentMessage>> = mutableStateOf(messages)
    var page = 1
    val seenIds = mutableSetOf<Long>()
    val openingReview = mutableStateOf(false)

    // The reply target; a negative comment id means none.
    var replyCommentId = -1L
    var replyType = 2
    var replyRootId = 0L
    var novelId: Long? = null
    var replyUser: String? = null
    val inputText = mutableStateOf("")

    fun updateKeyword(text: String) {
        keyword.value = text
    }

    fun isRead(messageId: Long) = MessageCache.isRead(TargetType.ContentReply, messageId)

    /** The time the list under [key] was last opened; empty when never. */
    fun readLocalTime(key: String): String = AppConfig.prefs.getString(key, null) ?: ""

    /** Fetches the counts and the next page of content messages; [refresh] starts again from the first page. */
    fun loadMessages(refresh: Boolean = false) {
        if (refresh) page = 1
        isLoading.value = true
        viewModelScope.launch {
            FetchNumMessages()
            FetchContentMessages()
        }
    }
}
