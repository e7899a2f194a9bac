/*
 * Shows the answer's book in the info panel, then stores the book source carried in the answer's
 * JSON and records the book locally. If a source with the same URL is already stored, that stored
 * source is used instead of the parsed one. The stored book then points at that source's name, URL
 * and order.
 */
package io.legado.app.ui.book.findbook

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.fuyou.FyFeel
import io.legado.app.help.source.BookSourceFilter
import io.legado.app.utils.GSON
import io.legado.app.utils.visible

suspend fun FindbookAnswerActivity.addBookFromAnswer(feel: FyFeel) {
    if (null != feel.novelName)
        binding.tvBookName.setText(feel.novelName)
    val model = viewModel
    // `model.feel` must already be set, as `bindAnswer` does. A null `novelUrl` throws here,
    // before any database write.
    model.feel!!.novelUrl = feel.novelUrl!!
    binding.tvBookAuthor.setText(feel.novelAuthor)
    binding.bookInfoLayout.visible()
    val sourceJson = feel.sourceJson
    // `getOrThrow` rethrows any failure to the caller. A null `sourceJson` therefore fails as a
    // `JsonSyntaxException`, and a malformed one fails as a parse error.
    var bs = kotlin.runCatching {
        if (sourceJson == null) {
            throw JsonSyntaxException("解析字符串为空")
        }
        GSON.fromJson<BookSource>(sourceJson, object : TypeToken<BookSource>() {}.type)
    }.getOrThrow()
    // The lookup uses the parsed source's URL, so a source that is already stored is neither
    // overwritten nor saved twice.
    val newbs = io.legado.app.data.appDb.bookSourceDao.getBookSource(bs.bookSourceUrl)
    if (newbs == null) {
        // save bs
        BookSourceFilter.saveBookSource(bs)
    } else
        bs = newbs
    // add book
    val book = Book(
        name = feel.novelName!!, author = feel.novelAuthor!!, bookUrl = feel.novelUrl!!,
        customCoverUrl = feel.novelPhoto, intro = feel.novelIntroduction, tocUrl = feel.listChapterUrl,
        originName = bs.bookSourceName, origin = bs.bookSourceUrl, originOrder = bs.customOrder,
        fyBookId = if (null == feel.novelId) 0 else feel.novelId!!,
    )
    // A null novelId becomes fyBookId 0. Both a search entry and a book row are written.
    io.legado.app.data.appDb.searchBookDao.insert(book.toSearchBook())
    io.legado.app.data.appDb.bookDao.insert(book)
}
