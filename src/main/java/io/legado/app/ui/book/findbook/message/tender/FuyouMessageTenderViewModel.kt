/*
 * Fetches messages page by page from the API and publishes each page on messageList, or the error
 * text on errorMessage, for the activity to observe.
 */
package io.legado.app.ui.book.findbook.message.tender

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.legado.app.base.BaseViewModel
import io.legado.app.data.entities.fuyou.FyMessageFeel
import io.legado.app.help.ApiProvider
import io.legado.app.utils.printOnDebug
import io.legado.app.utils.toErrorMessage

class FuyouMessageTenderViewModel(application: Application) : BaseViewModel(application) {
    val messageList = MutableLiveData<List<FyMessageFeel>>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Total page count, replaced by each successful reply; it is 1 until the first reply.
     */
    var pages:Int =1
    val pageSize:Int=20
    /**
     * Page to request next; after each success it is at most pages.
     */
    var page:Int=1

    fun initData() {
        execute {
            loadPage()
        }
    }

    //寄语的分页
    fun loadPage(){
        ApiProvider.getApi()?.queryPageMessageTender(viewModelScope,page,pageSize)?.onSuccess {
            // A null list is posted as an empty one, which the activity treats as the end of the
            // list.
            val content = it.list ?:ArrayList()
            pages = it.pages
            messageList.postValue(content)
            if (page < pages) {
                page++
            }
        }?.onError {
            it.printOnDebug()
            errorMessage.postValue(it.toErrorMessage())
        }
    }

}
