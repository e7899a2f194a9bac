/*
 * Acts as a no-argument callable that looks up the novel's record ID in the local book table and
 * routes to one of two callbacks.
 */
package io.legado.app.ui.main.user

import io.legado.app.api.novel.NovelOuterClass
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book

class BookLookupAction(
    private val novelInfo: NovelOuterClass.NovelInfo,
    private val mutableLoading: (String) -> Unit,
    private val mutableBook: (Book) -> Unit
) : () -> Unit {
    override fun invoke() {
        val localBook = appDb.bookDao.getBook(novelInfo.novelRecID)
        // If no local book exists, only the novel's name goes to the loading callback.
        if (localBook == null) {
            mutableLoading.invoke(novelInfo.name)
        } else {
            mutableBook.invoke(localBook)
        }
    }
}
