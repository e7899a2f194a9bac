/*
 * Keeps the state for a tender screen: the saved selected analyse id, the current analyse, a
 * count, an id, the test status, test results and AI types. Each of these is exposed as a
 * read-only StateFlow or as a Compose list. Creating the view model starts fetchAiTypes in
 * viewModelScope. The companion joins stored chapter text for a book.
 */
package io.legado.app.ui.main.book

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.legado.app.api.tend.TendOuterClass
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.help.book.BookContentLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PublishTenderViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val selectAnalyseIdFlow = savedStateHandle.getStateFlow("selectAnalyseId", 0L)
    val bookFlow = MutableStateFlow<TendOuterClass.AnalyseInfo?>(null)
    val countFlow = MutableStateFlow(0)
    val countState = countFlow.asStateFlow()
    val idFlow = MutableStateFlow(0L)
    val idState = idFlow.asStateFlow()
    var isIdle = true
    val testStatusFlow = MutableStateFlow<TendOuterClass.AnalyseStatus?>(null)
    val testStatusState = testStatusFlow.asStateFlow()

    val testResults = mutableStateListOf<TendOuterClass.AnalyseTest>()
    /**
     * Alias of testResults, not a copy, so changes through either name are seen by both.
     */
    val items = testResults
    /**
     * The linked set keeps ids in the order they were first added.
     */
    val seenTestIds = linkedSetOf<Long>()

    val savedSourceIdFlow = MutableStateFlow(0)
    val savedSourceIdState = savedSourceIdFlow.asStateFlow()

    val tenders = mutableStateListOf<TendOuterClass.AiType>()
    /**
     * This is an alias of tenders, like items above.
     */
    val tenderItems = tenders

    init {
        // This runs once at construction, so the fetch begins as soon as the screen first gets
        // this view model.
        viewModelScope.launch { fetchAiTypes() }
    }

    companion object {

        // concatenates the formatted text of `count` chapters starting at `start`; null on failure
        @JvmStatic
        fun joinChapters(book: Book, start: Int, count: Int): String? {
            val sb = StringBuilder()
            try {
                // With start 3 and count 2, chapters 3 and 4 are looked up. A missing chapter is
                // skipped, and a count of zero or less yields an empty string.
                repeat(count) { offset ->
                    appDb.bookChapterDao.getChapter(book.bookUrl, start + offset)?.let { chapter ->
                        sb.append(BookContentLoader.formatChapter(book, chapter))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure throws away the partly built text.
                return null
            }
            return sb.toString()
        }
    }

}
