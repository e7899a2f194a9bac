package io.legado.app.data

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.util.AppContextHolder
import io.legado.app.data.dao.BookChapterDao
import io.legado.app.data.dao.BookDao
import io.legado.app.data.dao.BookSourceDao
import io.legado.app.data.dao.DictRuleDao
import io.legado.app.data.dao.FyParamsDao
import io.legado.app.data.dao.ReadRecordDao
import io.legado.app.data.dao.RssSourceDao
import io.legado.app.data.dao.SearchBookDao
import io.legado.app.data.dao.ServerDao
import io.legado.app.data.dao.TendSourceDao
import io.legado.app.data.dao.TxtTocRuleDao
import io.legado.app.data.entities.Book
import io.legado.app.data.entities.BookChapter
import io.legado.app.data.entities.BookSource
import io.legado.app.data.entities.DictRule
import io.legado.app.data.entities.FyParams
import io.legado.app.data.entities.ReadRecord
import io.legado.app.data.entities.RssSource
import io.legado.app.data.entities.SearchBook
import io.legado.app.data.entities.Server
import io.legado.app.data.entities.TendSource
import io.legado.app.data.entities.TxtTocRule

/**
 * The app's database (file legado.db), built on first use; App opens it at start. Queries are
 * allowed on the main thread because several callers read it from click handlers and
 * compositions.
 *
 * It belongs to the running application: in the app that is one instance for the process. Under
 * Robolectric every test starts a new application while static state stays, so a new application
 * gets a new database on its own files, instead of the first test's.
 */
val appDb: AppDatabase
    get() = AppDatabase.forApplication(AppContextHolder.appContext)

/**
 * The local database. There is no annotation processing in this build: AppDatabase_Impl and the
 * DAO *_Impl classes are written in the form Room's compiler emits, so a change to an entity or
 * a query must be made by hand in the matching _Impl as well (schema, validation and identity
 * hash in AppDatabase_Impl).
 *
 * Version 69 added books.fyBookId, version 70 the fyParams table (AppDatabase_AutoMigration_*).
 */
@Database(
    version = AppDatabase.VERSION,
    entities = [
        Book::class, BookSource::class, SearchBook::class, BookChapter::class,
        ReadRecord::class, TxtTocRule::class, RssSource::class, DictRule::class,
        Server::class, TendSource::class, FyParams::class,
    ],
    autoMigrations = [
        AutoMigration(from = 68, to = 69),
        AutoMigration(from = 69, to = 70),
    ]
)
abstract class AppDatabase : RoomDatabase() {

    abstract val bookDao: BookDao
    abstract val bookSourceDao: BookSourceDao
    abstract val searchBookDao: SearchBookDao
    abstract val bookChapterDao: BookChapterDao
    abstract val readRecordDao: ReadRecordDao
    abstract val txtTocRuleDao: TxtTocRuleDao
    abstract val rssSourceDao: RssSourceDao
    abstract val dictRuleDao: DictRuleDao
    abstract val serverDao: ServerDao
    abstract val tendSourceDao: TendSourceDao
    abstract val fyParamsDao: FyParamsDao

    companion object {
        const val VERSION = 70
        const val DATABASE_NAME = "legado.db"

        /** The application context and its database, replaced together. */
        @Volatile
        private var current: Pair<Context, AppDatabase>? = null

        /** The database of the application [appContext], built on the first call for it. */
        fun forApplication(appContext: Context): AppDatabase {
            current?.let { (context, db) -> if (context === appContext) return db }
            synchronized(this) {
                current?.let { (context, db) -> if (context === appContext) return db }
                current?.second?.close()
                return open(appContext).also { current = appContext to it }
            }
        }

        /**
         * Builds the database on the file [name]; the file is opened, and migrated from 68 or 69
         * if needed, on first use.
         */
        fun open(context: Context, name: String = DATABASE_NAME): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, name)
                .allowMainThreadQueries()
                .build()
    }
}
