/*
 * Opens the book behind a TendMessage. It looks up novelRecID through the book DAO and passes the
 * Book to onFound. When no book comes back, it passes the novel's name to onNotFound instead.
 */
package io.legado.app.ui.main.message

import io.legado.app.api.rec.RecOuterClass
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book

class TendMessageOpenAction(
    private val tendMessage: RecOuterClass.TendMessage,
    private val onNotFound : (String) -> Unit,
    private val onFound : (Book) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val book = appDb.bookDao.getBook(tendMessage.novelRecID)
        if(book == null) {
            onNotFound.invoke(tendMessage.novelName)
        } else {
            onFound(book)
        }
    }
}
