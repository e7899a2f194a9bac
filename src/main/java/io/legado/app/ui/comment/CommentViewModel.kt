/*
 * Holds a Compose-observable list of comments and starts loading the first batch for fnVid as soon
 * as the view model is created.
 */
package io.legado.app.ui.comment

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CommentViewModel(fnVid: Long) : ViewModel() {
    val comments = mutableStateListOf<TendOuterClass.CommentInfo>()
    var page = 1
    val loading = MutableStateFlow(false)
    val requestedIds = linkedSetOf<Long>()

    init {
        loadComments(fnVid)
    }

    fun loadComments(fnVid: Long) {
        // loading acts as a guard: a call while a load is in flight returns without launching
        // another coroutine.
        if (loading.value) return
        loading.value = true
        
        viewModelScope.launch {
            CommentLoadCoroutine(this@CommentViewModel, fnVid)()
        }
    }
}
