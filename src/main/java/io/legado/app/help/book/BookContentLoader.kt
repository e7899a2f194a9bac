package io.legado.app.help.book

import android.net.Uri
import app.util.AppContextHolder
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import java.io.DataInputStream
import java.nio.charset.Charset

/** The text of the chapters of the books on the shelf. */
object BookContentLoader {

    /**
     * The chapter as the analysis reads it: its title, then its text, bytes start to end of the
     * book's local file in the book's charset (UTF-8 when unknown). A chapter with no place in a
     * file gives its title alone.
     */
    fun formatChapter(book: Book, chapter: BookChapter): String {
        val start = chapter.start ?: return chapter.title
        val end = chapter.end ?: return chapter.title
        val bytes = ByteArray((end - start).toInt())
        AppContextHolder.appContext.contentResolver.openInputStream(Uri.parse(book.bookUrl))!!.use {
            it.skip(start)
            DataInputStream(it).readFully(bytes)
        }
        return chapter.title + "\n" + String(bytes, Charset.forName(book.charset ?: "UTF-8"))
    }
}
