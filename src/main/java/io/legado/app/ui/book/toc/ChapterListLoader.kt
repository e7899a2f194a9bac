package io.legado.app.ui.book.toc

import io.legado.app.data.appDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fills [fragment] with the chapters of the book at a url, and shows the chapter being read. */
class ChapterListLoader(private val fragment: ChapterListFragment) {

    suspend fun loadChapters(bookUrl: String?) {
        bookUrl ?: return
        val book = withContext(Dispatchers.IO) { appDb.bookDao.getBook(bookUrl) }
        val chapters = withContext(Dispatchers.IO) { appDb.bookChapterDao.getChapterList(bookUrl) }
        fragment.chapterIndex = book?.durChapterIndex ?: 0
        fragment.adapter.setItems(chapters)
        fragment.binding.tvCurrentChapterInfo.text =
            "${book?.durChapterTitle.orEmpty()}(${fragment.chapterIndex + 1}/${chapters.size})"
    }
}
