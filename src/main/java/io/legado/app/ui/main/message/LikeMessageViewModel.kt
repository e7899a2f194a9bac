/*
 * Holds the paged like list and its flags. loadLikeMessagesAction does the fetch and receives the
 * whole view model, so it shares page, seenIds and isLoading with it.
 */
package io.legado.app.ui.main.message

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.rec.RecOuterClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The likes of the user's content, paged; [openingReview] is set while a like's review is being opened. */
class LikeMessageViewModel : ViewModel() {
    val isLoading = MutableStateFlow(false)
    val likeMessages = mutableStateListOf<RecOuterClass.LikeMessage>()
    /**
     * Wraps the same state list, so changes show through the list, not through new flow values.
     */
    val likeList: StateFlow<List<RecOuterClass.LikeMessage>> = MutableStateFlow(likeMessages)
    var page = 1
    val seenIds = mutableSetOf<Long>()
    val openingReview = mutableStateOf(false)

    fun setOpeningReview(value: Boolean) {
        openingReview.value = value
    }

    fun isRead(likeId: Long) = MessageCache.isRead(TargetType.Like, likeId)

    fun loadMessages() {
        isLoading.value = true
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch { loadLikeMessagesAction(this@LikeMessageViewModel) }
    }
}
