package io.legado.app.ui.book.findbook

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.legado.app.base.BaseViewModel
import io.legado.app.data.entities.fuyou.FyFeel
import io.legado.app.data.entities.fuyou.FyFindbook
import io.legado.app.help.ApiProvider

class FindbookAnswerViewModel(application: Application) : BaseViewModel(application) {
    /** The post whose answers are shown. */
    var findbook: FyFindbook? = null

    /** The answer shown in full above the list. */
    var feel: FyFeel? = null
    var isOwner = false
    var bestAnswerSet = false
    val feelsLiveData = MutableLiveData<List<FyFeel>>()
    val errorLiveData = MutableLiveData<String>()
    var totalPages = 1
    var page = 1
    val pageSize = 20

    /** Loads the current page of answers; PageLoadCoroutine moves [page] on. */
    fun loadData() {
        ApiProvider.getApi().queryPageAnswer(viewModelScope, findbook!!.id!!, page, pageSize)
            .onSuccess { PageLoadCoroutine(this@FindbookAnswerViewModel)(this, it) }
            .onError { ErrorPostCoroutine(this@FindbookAnswerViewModel)(this, it) }
    }
}
