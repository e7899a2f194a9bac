/*
 * Writes a SQLite file by hand at version 68, including a room_master_table row, then opens it
 * through AppDatabase.open and checks each migration's effect. A second test creates a fresh file,
 * drops room_master_table and reopens it. The named file is deleted before and after every test.
 * db holds the open database so the After step can close it first.
 */
package io.legado.app.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import io.legado.app.data.entities.Book
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A database file written at version 68 opened by the app's AppDatabase at 70: Room runs the two
 * given migrations and then checks every table against AppDatabase_Impl's schema.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val name = "migration-test.db"
    /**
     * Null until a test opens the database, so closeAndDelete also works when a test fails before
     * opening.
     */
    private var db: AppDatabase? = null

    @Before
    fun clean() {
        // Removes any file left by an earlier run, so writeVersion68 always starts from an empty
        // database.
        context.deleteDatabase(name)
    }

    @After
    fun closeAndDelete() {
        // Closes before deleting, so the file isn't removed while the database still has it open.
        db?.close()
        context.deleteDatabase(name)
    }

    /** The schema at version 68: books without fyBookId, no fyParams. A copy, on purpose. */
    private val schema68 = listOf(
            "CREATE TABLE IF NOT EXISTS `books` (`bookUrl` TEXT NOT NULL DEFAULT '', `tocUrl` TEXT NOT NULL DEFAULT '', `origin` TEXT NOT NULL DEFAULT 'loc_book', `originName` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `kind` TEXT, `customTag` TEXT, `coverUrl` TEXT, `customCoverUrl` TEXT, `intro` TEXT, `customIntro` TEXT, `charset` TEXT, `type` INTEGER NOT NULL DEFAULT 0, `group` INTEGER NOT NULL DEFAULT 0, `latestChapterTitle` TEXT, `latestChapterTime` INTEGER NOT NULL DEFAULT 0, `lastCheckTime` INTEGER NOT NULL DEFAULT 0, `lastCheckCount` INTEGER NOT NULL DEFAULT 0, `totalChapterNum` INTEGER NOT NULL DEFAULT 0, `durChapterTitle` TEXT, `durChapterIndex` INTEGER NOT NULL DEFAULT 0, `durChapterPos` INTEGER NOT NULL DEFAULT 0, `durChapterTime` INTEGER NOT NULL DEFAULT 0, `wordCount` TEXT, `canUpdate` INTEGER NOT NULL DEFAULT 1, `order` INTEGER NOT NULL DEFAULT 0, `originOrder` INTEGER NOT NULL DEFAULT 0, `variable` TEXT, `readConfig` TEXT, PRIMARY KEY(`bookUrl`))",
            "CREATE TABLE IF NOT EXISTS `book_sources` (`bookSourceUrl` TEXT NOT NULL, `bookSourceName` TEXT NOT NULL, `customOrder` INTEGER NOT NULL, PRIMARY KEY(`bookSourceUrl`))",
            "CREATE TABLE IF NOT EXISTS `searchBooks` (`bookUrl` TEXT NOT NULL, `origin` TEXT NOT NULL, `originName` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `kind` TEXT, `coverUrl` TEXT, `intro` TEXT, `wordCount` TEXT, `latestChapterTitle` TEXT, `tocUrl` TEXT NOT NULL, `variable` TEXT, `originOrder` INTEGER NOT NULL, PRIMARY KEY(`bookUrl`))",
            "CREATE TABLE IF NOT EXISTS `chapters` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `bookUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, `start` INTEGER, `end` INTEGER, PRIMARY KEY(`url`, `bookUrl`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_chapters_bookUrl_index` ON `chapters` (`bookUrl`, `index`)",
            "CREATE TABLE IF NOT EXISTS `readRecord` (`deviceId` TEXT NOT NULL, `bookName` TEXT NOT NULL, `readTime` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `bookName`))",
            "CREATE TABLE IF NOT EXISTS `txtTocRules` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `enable` INTEGER NOT NULL, `rule` TEXT NOT NULL, `example` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `rssSources` (`sourceUrl` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `sourceName` TEXT NOT NULL, `sourceGroup` TEXT, PRIMARY KEY(`sourceUrl`))",
            "CREATE TABLE IF NOT EXISTS `dictRules` (`name` TEXT NOT NULL, `urlRule` TEXT NOT NULL, `showRule` TEXT NOT NULL, `enabled` INTEGER NOT NULL DEFAULT 1, `sortNumber` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`name`))",
            "CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `config` TEXT, `sortNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `tendSources` (`id` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `aiType` INTEGER NOT NULL, `numLike` INTEGER NOT NULL, `numFeel` INTEGER NOT NULL, `numAnalyse` INTEGER NOT NULL, `numTender` INTEGER NOT NULL, `instruction` TEXT NOT NULL, `uid` TEXT NOT NULL, `userName` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `createTime` TEXT NOT NULL, `userNum` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tendSources_id` ON `tendSources` (`id`)",
        )

    /**
     * Builds the old file with the framework's SQLite rather than Room, so nothing checks it
     * against the current schema while it is written.
     */
    private fun writeVersion68() {
        // Makes sure the databases folder exists before the file is created in it.
        val file = context.getDatabasePath(name).apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            schema68.forEach(old::execSQL)
            // Recreates the table Room keeps its schema identity hash in, with a hash unlike the
            // current one, so the file looks like one Room wrote earlier.
            old.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            old.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'hash-of-version-68')")
            // One book row from before the migration, to show that it survives and gets a null
            // fyBookId.
            old.execSQL(
                "INSERT INTO books (bookUrl, tocUrl, origin, originName, name, author) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf("https://book.example/1", "https://book.example/1/toc", "https://source.example", "源", "旧书", "作者")
            )
            // Room reads the SQLite user_version as the file's version, so 68 here makes it run
            // the 68 to 69 and 69 to 70 steps.
            old.version = 68
        }
    }

    private fun columns(table: String): List<String> =
        db!!.openHelper.readableDatabase.query("PRAGMA table_info(`$table`)").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("name")) else null }.toList()
        }

    @Test
    fun version68IsMigratedTo70() {
        writeVersion68()
        // The writableDatabase access below opens the file, so the migrations have run before the
        // version is read.
        db = AppDatabase.open(context, name)
        val sqlite = db!!.openHelper.writableDatabase
        // Version 70 shows that both steps ran.
        assertEquals(70, sqlite.version)

        // 68 -> 69: books.fyBookId, null for the rows already there.
        assertTrue("fyBookId" in columns("books"))
        // The row written at 68 is still there, and its new fyBookId column reads null.
        val old = sqlite.query("SELECT name, fyBookId FROM books").use { c ->
            assertTrue(c.moveToFirst())
            assertTrue(c.isNull(1))
            c.getString(0)
        }
        assertEquals("旧书", old)

        // 69 -> 70: fyParams, usable through its DAO.
        assertEquals(listOf("name", "value", "info", "type"), columns("fyParams"))
        // A write and a read through fyParamsDao show that the new table fits the DAO's queries.
        db!!.fyParamsDao.updateValue("updateTime", "2024-05-01 10:00:00")
        assertEquals("2024-05-01 10:00:00", db!!.fyParamsDao.getValue("updateTime"))

        // The migrated books table takes the new column.
        db!!.bookDao.insert(Book(bookUrl = "https://book.example/2", name = "新书", author = "作者", fyBookId = 12))
        assertEquals("新书", db!!.bookDao.getBook(12)?.name)
    }

    /** A file made fresh at 70 passes the same check that a migrated one must pass. */
    @Test
    fun freshSchemaPassesRoomsValidation() {
        // Creates the file directly at 70, with no migration.
        db = AppDatabase.open(context, name)
        // Accessing the database forces the file to be created before it is closed.
        db!!.openHelper.writableDatabase
        db!!.close()
        // Without room_master_table Room validates every table on open, as after a migration.
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE room_master_table")
        }
        // Reopening must succeed on the fresh file, so its tables pass the same check a migrated
        // file faces.
        db = AppDatabase.open(context, name)
        assertEquals(70, db!!.openHelper.writableDatabase.version)
        assertFalse(columns("books").isEmpty())
        // No book was written, so looking up 1 gives null; the query still runs against the
        // checked table.
        assertNull(db!!.bookDao.getBook(1))
    }
}
