/*
 * Loads messages one page at a time for the list screen and publishes each page or an error
 * message through LiveData. page holds the next page to request, and pages holds the total
 * reported by the last response.
 */
package io.legado.app.ui.book.findbook.message.read

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.legado.app.base.BaseViewModel
import io.legado.app.data.entities.fuyou.FyMessageFeel
import io.legado.app.data.entities.fuyou.PageResponse
import io.legado.app.help.ApiProvider
import io.legado.app.utils.printOnDebug
import io.legado.app.utils.toErrorMessage

class FuyouMessageReadViewModel(application: Application) : BaseViewModel(application) {
    val messages = MutableLiveData<List<FyMessageFeel>>()
    val errorMessage = MutableLiveData<String>()

    var pages = 1
    val pageSize = 20
    var page = 1

    fun initData() {
        // The first load runs inside execute, while later loads are called directly from the
        // activity.
        execute {
            loadMessages()
        }
    }

    fun loadMessages() {
        ApiProvider.getApi()?.queryPageMessageRead(viewModelScope, page, pageSize)
            ?.onSuccess { result: PageResponse<FyMessageFeel> ->
                val data = result.list ?: arrayListOf()
                pages = result.pages
                messages.postValue(data)
                // With pages = 3, the calls go to pages 1, 2 and 3, and later calls ask for page 3
                // again because page stops at pages.
                if(page < pages){
                    page++
                }
            }
            ?.onError { e ->
                e.printOnDebug()
                // Errors leave page as it was, so the next call retries the same page.
                errorMessage.postValue(e.toErrorMessage())
            }
    }
}
