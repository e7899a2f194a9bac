package io.legado.app.ui.main.home

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.help.IpAddressHelper
import io.legado.app.help.config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BookReviewViewModel(val bookId: Long) : ViewModel() {

    var parentId: Long = 0L
    var replyMode = 1

    val replyState = MutableStateFlow<Any>(EmptyHomeState.INSTANCE)
    val replyStateFlow = replyState.asStateFlow()

    val replyUserState = MutableStateFlow<String?>("")
    val replyUserFlow = replyUserState.asStateFlow()
    val shownCommentState = MutableStateFlow<TendOuterClass.CommentInfo?>(null)
    val shownCommentFlow = shownCommentState.asStateFlow()
    val sendResultState = MutableStateFlow<TendOuterClass.ReplyInfo?>(null)
    val sendResultFlow = sendResultState.asStateFlow()
    var pendingText: String? = null

    // ** 转换成 Compose 状态 **
    val topicList = mutableStateListOf<TendOuterClass.TopicInfo>()
    var selectedId: Long? = null

    init {
        // A bookId of zero or below skips both loads, but resetState still runs.
        if (bookId > 0) {
            viewModelScope.launch {
                BookReviewDetailLoader(bookId, this@BookReviewViewModel)()
            }
            viewModelScope.launch {
                LoadTopicListCoroutine(this@BookReviewViewModel)()
            }

        }
        resetState()
    }

    suspend fun sendReply(content: String, id: Long) {
        val reply = TendOuterClass.ReplyInfo.newBuilder()
            .setID(id)
            .setContent(content)
            .setIPAddr(IpAddressHelper.getIpAddress())
            .setFatherID(parentId)
            .setReplyUser(replyUserState.value)
            .setUID(AppConfig.uid)
            .setUserName(AppConfig.userName)
            .setUserAvatar(AppConfig.prefs.getString("UserAvatar", "")).build()
        // Only publishes the built reply to sendResultFlow. parentId becomes the father ID, and
        // the current replyUserState value becomes the reply user.
        sendResultState.value = reply
    }

    suspend fun sendComment(content: String, id: Long) {
        val commentInfo = TendOuterClass.CommentInfo.newBuilder()
            .setID(id)
            .setContent(content)
            .setIPAddr(IpAddressHelper.getIpAddress())
            .setUID(AppConfig.uid)
            .setUserName(AppConfig.userName)
            .setUserAvatar(AppConfig.prefs.getString("UserAvatar", "")).build()
        shownCommentState.value = commentInfo
    }

    /**
     * Restores parentId 0, replyMode 1, no pending text, empty content and no selection.
     * topicList, shownCommentState and sendResultState keep their values.
     */
    fun resetState() {
        parentId = 0L
        replyMode = 1
        pendingText = null
        replyUserState.value = ""
        selectedId = null
    }

    /** Makes the next send a reply to comment [commentId]; the box's label shows [userName]. */
    fun setReplyTarget(commentId: Long, userName: String) {
        replyMode = 2
        selectedId = commentId
        pendingText = userName
        replyUserState.value = userName
    }

    fun fetchReviews(loadId: Int, reviewId: Long) {
        // Runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            reportUserBehavior(
                LIKE_EVENT,
                loadId,
                reviewId
            )
        }

    }

    /** Sends [text] as a comment on review [feelId], or as a reply when a reply target is set. */
    fun postReview(text: String, feelId: Long) {
        viewModelScope.launch {
            PostReviewCoroutine(text, this@BookReviewViewModel, feelId).run()
        }
    }

    /** Likes the review shown. */
    fun likeFeel(response: TendOuterClass.GetFeelInfoResponse) {
        fetchReviews(1, response.info.id)
    }

    companion object {
        /** Behaviour event type of a like. */
        const val LIKE_EVENT = 2
    }
}
