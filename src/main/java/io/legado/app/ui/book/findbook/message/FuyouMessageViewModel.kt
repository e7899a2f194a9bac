package io.legado.app.ui.book.findbook.message

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.legado.app.base.BaseViewModel
import io.legado.app.data.appDb
import io.legado.app.data.entities.fuyou.FyMessage
import io.legado.app.help.ApiProvider

/**
 * The message centre: the counts of new messages of three types, each counted since the time
 * stored under its key in fyParams, and the messages, 20 a page.
 */
class FuyouMessageViewModel(application: Application) : BaseViewModel(application) {
    val messageTimeKey = "fyMessageTime"
    val updateTimeKey = "fyUpdateTime"
    val systemTimeKey = "fySystemTime"
    val replyTimeKey = "fyReplyTime"
    var messageTime: String? = null
    val messageListData = MutableLiveData<List<FyMessage>>()
    val updateCountData = MutableLiveData<Int>()
    val systemCountData = MutableLiveData<Int>()
    val replyCountData = MutableLiveData<Int>()
    val errorData = MutableLiveData<String>()
    var totalPages = 1
    var page = 1
    val pageSize = 20

    fun loadData() {
        ApiProvider.getApi().queryPageMessage(viewModelScope, page, pageSize)
            .onSuccess { LoadMessagePage(this@FuyouMessageViewModel)(it) }
            .onError { MessageLoadError(this@FuyouMessageViewModel)(it) }
    }

    companion object {
        fun getParam(key: String): String? = appDb.fyParamsDao.getValue(key)
    }
}
