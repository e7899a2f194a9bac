package io.legado.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book on the shelf. The constructor order is relied on: FeelBookSaveCoroutine builds a Book
 * from 31 positional arguments, the last being fyBookId.
 *
 * fyBookId is the book's id on the Fuyou backend (its novelRecID); BookDao.getBook(Int) looks
 * books up by it. The column was added by the migration from version 68 to 69, so books saved
 * before then have null.
 */
@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    @ColumnInfo(defaultValue = "")
    var bookUrl: String = "",
    @ColumnInfo(defaultValue = "")
    var tocUrl: String = "",
    /** The bookSourceUrl of the source the book comes from. */
    @ColumnInfo(defaultValue = LOCAL_TAG)
    var origin: String = LOCAL_TAG,
    var originName: String = "",
    var name: String = "",
    var author: String = "",
    /** Labels, separated by spaces or commas as the source gives them. */
    var kind: String? = null,
    var customTag: String? = null,
    var coverUrl: String? = null,
    var customCoverUrl: String? = null,
    var intro: String? = null,
    var customIntro: String? = null,
    var charset: String? = null,
    @ColumnInfo(defaultValue = "0")
    var type: Int = 0,
    @ColumnInfo(defaultValue = "0")
    var group: Long = 0,
    var latestChapterTitle: String? = null,
    @ColumnInfo(defaultValue = "0")
    var latestChapterTime: Long = System.currentTimeMillis(),
    @ColumnInfo(defaultValue = "0")
    var lastCheckTime: Long = System.currentTimeMillis(),
    @ColumnInfo(defaultValue = "0")
    var lastCheckCount: Int = 0,
    @ColumnInfo(defaultValue = "0")
    var totalChapterNum: Int = 0,
    var durChapterTitle: String? = null,
    @ColumnInfo(defaultValue = "0")
    var durChapterIndex: Int = 0,
    @ColumnInfo(defaultValue = "0")
    var durChapterPos: Int = 0,
    @ColumnInfo(defaultValue = "0")
    var durChapterTime: Long = System.currentTimeMillis(),
    var wordCount: String? = null,
    @ColumnInfo(defaultValue = "1")
    var canUpdate: Boolean = true,
    /** Position on the shelf, for manual sorting. */
    @ColumnInfo(defaultValue = "0")
    var order: Int = 0,
    /** The customOrder of the book's source when the book was added. */
    @ColumnInfo(defaultValue = "0")
    var originOrder: Int = 0,
    var variable: String? = null,
    /** Per-book reader settings as JSON text; null means the defaults. */
    var readConfig: String? = null,
    @ColumnInfo(defaultValue = "NULL")
    var fyBookId: Int? = null,
) {

    /** The user's cover if set, else the source's. */
    fun getDisplayCover(): String? =
        if (customCoverUrl.isNullOrEmpty()) coverUrl else customCoverUrl

    /** The search entry for this book, as the search list shows it. */
    fun toSearchBook() = SearchBook(
        bookUrl = bookUrl,
        origin = origin,
        originName = originName,
        type = type,
        name = name,
        author = author,
        kind = kind,
        coverUrl = getDisplayCover(),
        intro = intro,
        wordCount = wordCount,
        latestChapterTitle = latestChapterTitle,
        tocUrl = tocUrl,
        variable = variable,
        originOrder = originOrder,
    )

    companion object {
        /** The origin of books imported from local files. */
        const val LOCAL_TAG = "loc_book"
    }
}
