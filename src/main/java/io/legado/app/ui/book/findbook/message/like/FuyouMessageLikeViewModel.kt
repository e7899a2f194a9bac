/*
 * Requests one page of message-like comments at a time from the API returned by ApiProvider and
 * posts each page to listLiveData and each failure to errorLiveData. currentPage and totalPages,
 * read by the activity, keep track of paging across calls.
 */
package io.legado.app.ui.book.findbook.message.like

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.legado.app.base.BaseViewModel
import io.legado.app.data.entities.fuyou.FyMessageComment
import io.legado.app.help.ApiProvider
import io.legado.app.help.coroutine.CoroutineCallback
import io.legado.app.utils.printOnDebug
import io.legado.app.utils.toErrorMessage

class FuyouMessageLikeViewModel(application: Application) : BaseViewModel(application) {

    val listLiveData = MutableLiveData<List<FyMessageComment>>()
    val errorLiveData = MutableLiveData<String>()

    var totalPages: Int = 1
    val pageSize = 20
    var currentPage = 1

    fun loadNextPage() {
        // When no API is available, nothing is posted, so observers see neither a list nor an
        // error.
        val publisher = ApiProvider.getApi() ?: return
        publisher.queryPageMessageLike(viewModelScope, currentPage, pageSize).let { task ->
            task.run {
                onSuccess {
                    // A missing list is posted as an empty one, which the activity treats as the
                    // end of the data.
                    val list = it.list ?: arrayListOf()
                    totalPages = it.pages
                    listLiveData.postValue(list)
                    // The page number never goes past the server's page count. With pages = 2, it
                    // goes 1 → 2 and then stays at 2, so the next call fetches page 2 again.
                    if (currentPage < totalPages) {
                        currentPage++
                    }
                }
                errorCallback = CoroutineCallback(null) {
                    it.printOnDebug()
                    errorLiveData.postValue(it.toErrorMessage())
                }
            }
        }
    }
}
