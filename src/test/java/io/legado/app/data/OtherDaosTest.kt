/*
 * Checks the DAOs the app calls directly, each test on its own empty in-memory Room database that
 * is opened before the test and closed after it. Tests either go through the DAO methods or use
 * raw SQL through openHelper, both to seed rows that a DAO only reads and to check stored columns
 * that the entity does not expose. No rows carry over from one test to the next.
 */
package io.legado.app.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.RssSource
import io.legado.app.data.entities.Server
import io.legado.app.data.entities.TxtTocRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hand-written DAOs the screens call, on an in-memory AppDatabase. */
@RunWith(RobolectricTestRunner::class)
class OtherDaosTest {

    /**
     * Set by open() before every test, so each test method sees a brand-new database.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // allowMainThreadQueries is needed because the DAO calls run synchronously on the test
        // thread, and Room otherwise refuses queries on the main thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Closing the in-memory database discards all of its rows.
     */
    @After
    fun close() = db.close()

    /** What FeelBookSaveCoroutine does: source if unknown, then search entry and book. */
    @Test
    fun savingABookFromAnAnswer() {
        val source = BookSource("https://source.example", "示例源", 3)
        // The source is looked up before it is inserted, matching the save path's rule of
        // inserting a source only when it is unknown.
        assertNull(db.bookSourceDao.getBookSource(source.bookSourceUrl))
        db.bookSourceDao.insert(source)
        val s = db.bookSourceDao.getBookSource(source.bookSourceUrl)!!
        // Equality with the inserted object shows that every field round-trips through the table.
        assertEquals(source, s)

        // The Book is built by position. The last argument, 1234, is the key that getBook(1234)
        // finds. The originOrder of 3 checked below comes from the 3 given to the source.
        val book = Book(
            "https://book.example/1", "https://book.example/1/toc", s.bookSourceUrl,
            s.bookSourceName, "书名", "作者", "玄幻 完本", null,
            "https://img.example/1.jpg", null, "简介",
            null, null, 0, 0, null, 0L, 0L, 0, 0, null, 0, 0, 0L, null, false, 0, s.customOrder, null, null, 1234
        )
        // The search entry is written before the book, in the same order as the save path named
        // above.
        db.searchBookDao.insert(book.toSearchBook())
        db.bookDao.insert(book)
        assertEquals(book, db.bookDao.getBook(1234))
        // No book was stored under 1, so getBook returns null instead of any other row.
        assertNull(db.bookDao.getBook(1))
        // The searchBooks row is read with raw SQL. moveToFirst is assumed to succeed because the
        // row was just written. The int column is turned into a string so the four values compare
        // as one list.
        val searchRow = db.openHelper.readableDatabase
            .query("SELECT name, origin, originOrder, coverUrl FROM searchBooks WHERE bookUrl = ?", arrayOf(book.bookUrl))
            .use { c -> c.moveToFirst(); listOf(c.getString(0), c.getString(1), c.getInt(2).toString(), c.getString(3)) }
        assertEquals(listOf("书名", "https://source.example", "3", "https://img.example/1.jpg"), searchRow)
    }

    @Test
    fun newSourcesGoAheadOfTheSmallestOrder() {
        // On an empty table getMinOrder returns 0, not null.
        assertEquals(0, db.bookSourceDao.getMinOrder())
        // After orders 5 and -2 are inserted, the minimum is -2, the smallest customOrder present.
        db.bookSourceDao.insert(BookSource("a", "A", 5), BookSource("b", "B", -2))
        assertEquals(-2, db.bookSourceDao.getMinOrder())
    }

    @Test
    fun fyParamsUpdateValueCreatesThenOverwrites() {
        val dao = db.fyParamsDao
        // updateValue acts as an upsert: the first call creates the key and the second overwrites
        // it.
        assertNull(dao.getValue("replyTime"))
        dao.updateValue("replyTime", "2024-05-01 10:00:00")
        dao.updateValue("replyTime", "2024-05-02 11:00:00")
        assertEquals("2024-05-02 11:00:00", dao.getValue("replyTime"))
        // A raw count confirms that the second write replaced the row and did not add a duplicate.
        val count = db.openHelper.readableDatabase.query("SELECT count(*) FROM fyParams").use { it.moveToFirst(); it.getInt(0) }
        assertEquals(1, count)
    }

    @Test
    fun fyReadTimeIsTheBooksTotalInSeconds() {
        val sqlite = db.openHelper.writableDatabase
        // Two devices' readTime for one book are 90500 and 30000, summing to 120500. getFyReadTime
        // returns 120, so it totals all devices and converts to whole seconds with the fraction
        // dropped.
        sqlite.execSQL("INSERT INTO readRecord (deviceId, bookName, readTime) VALUES ('phone', '书名', 90500)")
        sqlite.execSQL("INSERT INTO readRecord (deviceId, bookName, readTime) VALUES ('pad', '书名', 30000)")
        assertEquals(120, db.readRecordDao.getFyReadTime("书名"))
        // A book with no records gives null, not 0.
        assertNull(db.readRecordDao.getFyReadTime("别的书"))
    }

    @Test
    fun chapterByBookAndIndex() {
        // index and end are backquoted because they are SQL keywords.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO chapters (url, title, bookUrl, `index`, start, `end`) VALUES ('c2', '第二章', 'b', 1, 100, 250)"
        )
        // getChapter matches bookUrl and index together, so index 0 of the same book finds
        // nothing.
        val chapter = db.bookChapterDao.getChapter("b", 1)!!
        assertEquals(listOf("第二章", 100L, 250L), listOf(chapter.title, chapter.start, chapter.end))
        assertNull(db.bookChapterDao.getChapter("b", 0))
    }

    @Test
    fun rssSourcesAndTocRulesAreUpdatedByKey() {
        val sqlite = db.openHelper.writableDatabase
        sqlite.execSQL("INSERT INTO rssSources (sourceUrl, enabled, sourceName) VALUES ('r1', 1, ''), ('r2', 1, '')")
        // update matches rows by sourceUrl: "missing" has no row and is ignored without error, and
        // only r1 is disabled.
        db.rssSourceDao.update(RssSource("r1", false), RssSource("missing", false))
        // generateSequence keeps reading until moveToNext returns false, collecting every
        // remaining enabled URL.
        val enabled = sqlite.query("SELECT sourceUrl FROM rssSources WHERE enabled = 1").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        assertEquals(listOf("r2"), enabled)

        sqlite.execSQL("INSERT INTO txtTocRules (id, name, enable, rule) VALUES (1, '章节', 1, ''), (2, '卷', 1, '')")
        // update and delete on txtTocRules match by id alone: deleting with the name "whatever"
        // still removes row 2.
        db.txtTocRuleDao.update(TxtTocRule(1, "章节", false))
        db.txtTocRuleDao.delete(TxtTocRule(2, "whatever"))
        val rules = sqlite.query("SELECT id, enable FROM txtTocRules").use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) to c.getInt(1) else null }.toList()
        }
        // Only rule 1 is left, and its enable flag is now 0.
        assertEquals(listOf(1L to 0), rules)
    }

    @Test
    fun serversRoundTripWithTheirType() {
        // Two servers are inserted at once: the default with id -1 and no config, and id 5 with a
        // JSON config.
        db.serverDao.insert(Server(-1, "默认", Server.TYPE.WEBDAV, null, 0), Server(5, "家里", Server.TYPE.WEBDAV, "{\"url\":\"https://dav.example\"}", 1))
        assertEquals(listOf(-1L, 5L), db.serverDao.getAll().map { it.id })
        // deleteDefault removes only the -1 row, leaving server 5 untouched.
        db.serverDao.deleteDefault()
        // The type and the JSON config string come back unchanged.
        assertEquals(Server(5, "家里", Server.TYPE.WEBDAV, "{\"url\":\"https://dav.example\"}", 1), db.serverDao.get(5))
        assertEquals(listOf(5L), db.serverDao.getAll().map { it.id })
    }
}
