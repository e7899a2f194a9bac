/*
 * Turns a fetched FyFeel detail into a locally stored book. It fills the item binding with name
 * and author, decodes the attached book source from JSON, reuses the local source with the same
 * URL or saves the decoded one, then inserts a search-book row and a book row built from the
 * detail.
 */
package io.legado.app.ui.book.findbook

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.legado.app.data.appDb
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.fuyou.FyFeel
import io.legado.app.databinding.ItemReadfeelFindBinding
import io.legado.app.help.source.BookSourceFilter
import io.legado.app.utils.GSON
import io.legado.app.utils.disableLongClick
import kotlinx.coroutines.CoroutineScope

class FeelBookSaveCoroutine(private val binding: ItemReadfeelFindBinding,private val feel :FyFeel) {
	  suspend operator fun invoke(scope:CoroutineScope,detail:FyFeel) {
     
    if (detail.novelName!=null) binding.tvBookName.text=detail.novelName
        // Copies the detail's URL onto the feel held by the caller; a null novelUrl throws here,
        // before any database write.
        feel.novelUrl=detail.novelUrl!!
    binding.tvBookAuthor.text=detail.novelAuthor
    binding.bookInfo.disableLongClick()
        val sourcestr=detail.sourceJson
        // A missing sourceJson becomes a JsonSyntaxException and, like a parse failure, is
        // rethrown by getOrThrow.
        val source=kotlin.runCatching{
            if (sourcestr==null) throw JsonSyntaxException("解析字符串为空")
            GSON.fromJson(sourcestr,object:TypeToken<BookSource>(){}.type) as BookSource
        }.getOrThrow()
            var s=appDb.bookSourceDao.getBookSource(source.bookSourceUrl)
            if(s == null) {  //本地无此源就creat
                BookSourceFilter.saveBookSource(source)
                s=source
            }
            Book(detail.novelUrl!!,detail.listChapterUrl,s.bookSourceUrl,
                s.bookSourceName,detail.novelName!!,detail.novelAuthor!!,detail.labels,null,
                detail.novelPhoto,null,detail.novelIntroduction,
                null,null,0,0,null,0L,0L,0,0,null,0,0,0L,null,false,0,s.customOrder,null,null,detail.novelId?:0).run {
                appDb.searchBookDao.insert(toSearchBook())
                    appDb.bookDao.insert(this)}
  }
        
        
  }
