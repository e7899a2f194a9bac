package io.legado.app.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.appDb
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TenderBookCardViewModel : ViewModel() {
    /**
     * Both flows start idle: not loading, and progress at zero.
     */
    val loading = MutableStateFlow(false)
    val progress = MutableStateFlow(0)

    /** Takes the progress from the shelf's copy of the analysed book, or asks to get the book first. */
    fun updateProgress(info: TendOuterClass.AnalyseInfo) {
        val book = appDb.bookDao.getBook(info.recNovelID)
        if (book != null) {
            progress.value = book.fyBookId ?: 0
        } else {
            viewModelScope.launch { MessageStore.post("不在书架中，请先前往正版网站下载") }
        }
    }
}
