/*
 * Supplies the concrete AppDatabase: an open helper for legado.db, an invalidation tracker over
 * the eleven tables and one DAO per abstract property. Room calls createOpenHelper and
 * createInvalidationTracker while building. The first real access then opens the file through
 * RoomOpenHelper, which calls createAllTables on a new file, runs the auto migrations on a file at
 * 68 or 69, checks the result with onValidateSchema and finally calls onOpen. The DAO fields are
 * built on first use and kept for the life of this instance, shared by every caller.
 */
package io.legado.app.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.legado.app.data.dao.BookChapterDao;
import io.legado.app.data.dao.BookChapterDao_Impl;
import io.legado.app.data.dao.BookDao;
import io.legado.app.data.dao.BookDao_Impl;
import io.legado.app.data.dao.BookSourceDao;
import io.legado.app.data.dao.BookSourceDao_Impl;
import io.legado.app.data.dao.DictRuleDao;
import io.legado.app.data.dao.DictRuleDao_Impl;
import io.legado.app.data.dao.FyParamsDao;
import io.legado.app.data.dao.FyParamsDao_Impl;
import io.legado.app.data.dao.ReadRecordDao;
import io.legado.app.data.dao.ReadRecordDao_Impl;
import io.legado.app.data.dao.RssSourceDao;
import io.legado.app.data.dao.RssSourceDao_Impl;
import io.legado.app.data.dao.SearchBookDao;
import io.legado.app.data.dao.SearchBookDao_Impl;
import io.legado.app.data.dao.ServerDao;
import io.legado.app.data.dao.ServerDao_Impl;
import io.legado.app.data.dao.TendSourceDao;
import io.legado.app.data.dao.TendSourceDao_Impl;
import io.legado.app.data.dao.TxtTocRuleDao;
import io.legado.app.data.dao.TxtTocRuleDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written in the form Room 2.6's compiler emits for AppDatabase; Room.databaseBuilder finds it by
 * name. createAllTables is the schema at version 70 and onValidateSchema checks an opened or
 * migrated file against it, table by table. When a table changes, change both, and IDENTITY_HASH,
 * and add a migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Stored in room_master_table. Room refuses to open a file whose hash is neither this nor
   * LEGACY_HASH unless a migration has just run.
   */
  private static final String IDENTITY_HASH = "7d3f1b0c9a6e4d2f8b5a1c3e7f9d0b24";

  // Accepted in place of IDENTITY_HASH when an existing file at the current version is opened,
  // with no schema check; after any migration the file is rewritten to carry IDENTITY_HASH.
  private static final String LEGACY_HASH = "c41e8a2b6d0f3957e1b8a4c2d6f0e395";

  // Each DAO field starts null and is set once by its getter under this instance's lock; volatile
  // lets the getter's unlocked first read see a DAO built on another thread fully constructed.
  private volatile BookDao _bookDao;

  private volatile BookSourceDao _bookSourceDao;

  private volatile SearchBookDao _searchBookDao;

  private volatile BookChapterDao _bookChapterDao;

  private volatile ReadRecordDao _readRecordDao;

  private volatile TxtTocRuleDao _txtTocRuleDao;

  private volatile RssSourceDao _rssSourceDao;

  private volatile DictRuleDao _dictRuleDao;

  private volatile ServerDao _serverDao;

  private volatile TendSourceDao _tendSourceDao;

  private volatile FyParamsDao _fyParamsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's 70 is the version the open helper upgrades the file to; it has to stay equal
    // to AppDatabase.VERSION and to the target of the last auto migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(70) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Schema of books on a new file. `group` and `order` are quoted because GROUP and ORDER
        // are SQL keywords. Most counters default to 0, canUpdate to 1 and origin to 'loc_book'.
        // fyBookId is the only INTEGER column left nullable, with DEFAULT NULL. Every column here
        // has a twin in _columnsBooks below; a difference in type, NOT NULL, key position or
        // default makes onValidateSchema fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`bookUrl` TEXT NOT NULL DEFAULT '', `tocUrl` TEXT NOT NULL DEFAULT '', `origin` TEXT NOT NULL DEFAULT 'loc_book', `originName` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `kind` TEXT, `customTag` TEXT, `coverUrl` TEXT, `customCoverUrl` TEXT, `intro` TEXT, `customIntro` TEXT, `charset` TEXT, `type` INTEGER NOT NULL DEFAULT 0, `group` INTEGER NOT NULL DEFAULT 0, `latestChapterTitle` TEXT, `latestChapterTime` INTEGER NOT NULL DEFAULT 0, `lastCheckTime` INTEGER NOT NULL DEFAULT 0, `lastCheckCount` INTEGER NOT NULL DEFAULT 0, `totalChapterNum` INTEGER NOT NULL DEFAULT 0, `durChapterTitle` TEXT, `durChapterIndex` INTEGER NOT NULL DEFAULT 0, `durChapterPos` INTEGER NOT NULL DEFAULT 0, `durChapterTime` INTEGER NOT NULL DEFAULT 0, `wordCount` TEXT, `canUpdate` INTEGER NOT NULL DEFAULT 1, `order` INTEGER NOT NULL DEFAULT 0, `originOrder` INTEGER NOT NULL DEFAULT 0, `variable` TEXT, `readConfig` TEXT, `fyBookId` INTEGER DEFAULT NULL, PRIMARY KEY(`bookUrl`))");
        // Keyed by bookSourceUrl, so the table holds at most one row per source URL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_sources` (`bookSourceUrl` TEXT NOT NULL, `bookSourceName` TEXT NOT NULL, `customOrder` INTEGER NOT NULL, PRIMARY KEY(`bookSourceUrl`))");
        // Unlike books, no column of searchBooks has a default, so an insert that omits any NOT
        // NULL column, such as tocUrl or originOrder, fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchBooks` (`bookUrl` TEXT NOT NULL, `origin` TEXT NOT NULL, `originName` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `kind` TEXT, `coverUrl` TEXT, `intro` TEXT, `wordCount` TEXT, `latestChapterTitle` TEXT, `tocUrl` TEXT NOT NULL, `variable` TEXT, `originOrder` INTEGER NOT NULL, PRIMARY KEY(`bookUrl`))");
        // The key is (url, bookUrl), so one chapter URL may appear once per book; `index` and
        // `end` are quoted because both are SQL keywords, and start and end stay nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `bookUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, `start` INTEGER, `end` INTEGER, PRIMARY KEY(`url`, `bookUrl`))");
        // Unique over (bookUrl, index): one book cannot hold two chapters at the same index, so a
        // second row with an existing pair raises a constraint error unless the statement resolves
        // the conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chapters_bookUrl_index` ON `chapters` (`bookUrl`, `index`)");
        // One row per (deviceId, bookName) pair; readTime has no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `readRecord` (`deviceId` TEXT NOT NULL, `bookName` TEXT NOT NULL, `readTime` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `bookName`))");
        // A single INTEGER primary key column aliases SQLite's rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `txtTocRules` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `enable` INTEGER NOT NULL, `rule` TEXT NOT NULL, `example` TEXT, PRIMARY KEY(`id`))");
        // Keyed by sourceUrl; sourceGroup is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rssSources` (`sourceUrl` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `sourceName` TEXT NOT NULL, `sourceGroup` TEXT, PRIMARY KEY(`sourceUrl`))");
        // Keyed by name; enabled defaults to 1 and sortNumber to 0, and _columnsDictRules repeats
        // both defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dictRules` (`name` TEXT NOT NULL, `urlRule` TEXT NOT NULL, `showRule` TEXT NOT NULL, `enabled` INTEGER NOT NULL DEFAULT 1, `sortNumber` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`name`))");
        // Unlike dictRules, sortNumber has no default here, and validation expects none.
        db.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `config` TEXT, `sortNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // id is both the primary key, with DEFAULT 0, and the column of the separate unique index
        // that follows; validation expects both in the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tendSources` (`id` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `aiType` INTEGER NOT NULL, `numLike` INTEGER NOT NULL, `numFeel` INTEGER NOT NULL, `numAnalyse` INTEGER NOT NULL, `numTender` INTEGER NOT NULL, `instruction` TEXT NOT NULL, `uid` TEXT NOT NULL, `userName` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `createTime` TEXT NOT NULL, `userNum` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tendSources_id` ON `tendSources` (`id`)");
        // name is the key and has a default; value, info and type are NOT NULL TEXT without
        // defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fyParams` (`name` TEXT NOT NULL DEFAULT '', `value` TEXT NOT NULL, `info` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Room's own bookkeeping table; it is not an entity, so onValidateSchema never checks it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stamps a new file with IDENTITY_HASH; OR REPLACE keeps a single row if one is already
        // there.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      // Wipes every entity table; createAllTables then rebuilds them. Each of the eleven tables
      // must be dropped here, because CREATE TABLE IF NOT EXISTS would keep a table that was not
      // dropped in its old shape. AppDatabase.open sets no destructive fallback, so there a
      // missing migration path throws rather than reaching this.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `books`");
        db.execSQL("DROP TABLE IF EXISTS `book_sources`");
        db.execSQL("DROP TABLE IF EXISTS `searchBooks`");
        db.execSQL("DROP TABLE IF EXISTS `chapters`");
        db.execSQL("DROP TABLE IF EXISTS `readRecord`");
        db.execSQL("DROP TABLE IF EXISTS `txtTocRules`");
        db.execSQL("DROP TABLE IF EXISTS `rssSources`");
        db.execSQL("DROP TABLE IF EXISTS `dictRules`");
        db.execSQL("DROP TABLE IF EXISTS `servers`");
        db.execSQL("DROP TABLE IF EXISTS `tendSources`");
        db.execSQL("DROP TABLE IF EXISTS `fyParams`");
        // Callbacks hear of the wipe only after all eleven drops have run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file; the builder in AppDatabase.open adds no
      // callbacks, so in the app nothing is forwarded.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open connection for the database's own use, then lets the invalidation tracker
        // set up its state on it before any callback can run a query.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops Room's FTS sync triggers before migrations run; no table here is FTS, so none are
      // found.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to rebuild after migrating, since there are no FTS tables or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares each table as read from the file with the shape listed here, in the order of
      // createAllTables, and stops at the first mismatch. The failed result's text, with Expected
      // and Found, becomes the message of the exception Room throws. A table absent from the file
      // reads with no columns and fails too.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // 31 is the number of books columns; it only sizes the map, so a wrong count changes
        // capacity and nothing else.
        final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(31);
        // Arguments are the name, the declared type, NOT NULL, the position in the primary key (0
        // when outside it) and the default as SQL text. bookUrl, for example, is key position 1
        // and carries the same quoted default as its CREATE TABLE clause.
        _columnsBooks.put("bookUrl", new TableInfo.Column("bookUrl", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("tocUrl", new TableInfo.Column("tocUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, "'loc_book'", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("originName", new TableInfo.Column("originName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("customTag", new TableInfo.Column("customTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("customCoverUrl", new TableInfo.Column("customCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("customIntro", new TableInfo.Column("customIntro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("charset", new TableInfo.Column("charset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("group", new TableInfo.Column("group", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("latestChapterTitle", new TableInfo.Column("latestChapterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("latestChapterTime", new TableInfo.Column("latestChapterTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("lastCheckTime", new TableInfo.Column("lastCheckTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("lastCheckCount", new TableInfo.Column("lastCheckCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("totalChapterNum", new TableInfo.Column("totalChapterNum", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("durChapterTitle", new TableInfo.Column("durChapterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("durChapterIndex", new TableInfo.Column("durChapterIndex", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("durChapterPos", new TableInfo.Column("durChapterPos", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("durChapterTime", new TableInfo.Column("durChapterTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("wordCount", new TableInfo.Column("wordCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("canUpdate", new TableInfo.Column("canUpdate", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("order", new TableInfo.Column("order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("originOrder", new TableInfo.Column("originOrder", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("variable", new TableInfo.Column("variable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("readConfig", new TableInfo.Column("readConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fyBookId is expected as a nullable INTEGER outside the key, with its default given as
        // NULL to mirror DEFAULT NULL in CREATE TABLE.
        _columnsBooks.put("fyBookId", new TableInfo.Column("fyBookId", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        // books has no foreign keys and no indices, so an index on books in the file would make
        // the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        final TableInfo _existingBooks = TableInfo.read(db, "books");
        // TableInfo.equals decides: the name, the columns (name, type affinity, NOT NULL, key
        // position and any default expected here), the foreign keys and the indices must all
        // agree.
        if (!_infoBooks.equals(_existingBooks)) {
          // Returning here skips every later table, so only the first mismatch is reported.
          return new RoomOpenHelper.ValidationResult(false, "books(io.legado.app.data.entities.Book)."
              + "\n Expected:\n" + _infoBooks + "\n Found:\n" + _existingBooks);
        }
        // No book_sources column has a default, so only type, NOT NULL and key position are
        // compared.
        final HashMap<String, TableInfo.Column> _columnsBookSources = new HashMap<String, TableInfo.Column>(3);
        _columnsBookSources.put("bookSourceUrl", new TableInfo.Column("bookSourceUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSources.put("bookSourceName", new TableInfo.Column("bookSourceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookSources.put("customOrder", new TableInfo.Column("customOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookSources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookSources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookSources = new TableInfo("book_sources", _columnsBookSources, _foreignKeysBookSources, _indicesBookSources);
        final TableInfo _existingBookSources = TableInfo.read(db, "book_sources");
        if (!_infoBookSources.equals(_existingBookSources)) {
          return new RoomOpenHelper.ValidationResult(false, "book_sources(io.legado.app.data.entities.BookSource)."
              + "\n Expected:\n" + _infoBookSources + "\n Found:\n" + _existingBookSources);
        }
        // The fourteen searchBooks columns; none has a default, matching their CREATE TABLE
        // clauses.
        final HashMap<String, TableInfo.Column> _columnsSearchBooks = new HashMap<String, TableInfo.Column>(14);
        _columnsSearchBooks.put("bookUrl", new TableInfo.Column("bookUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("originName", new TableInfo.Column("originName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("wordCount", new TableInfo.Column("wordCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("latestChapterTitle", new TableInfo.Column("latestChapterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("tocUrl", new TableInfo.Column("tocUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("variable", new TableInfo.Column("variable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBooks.put("originOrder", new TableInfo.Column("originOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchBooks = new TableInfo("searchBooks", _columnsSearchBooks, _foreignKeysSearchBooks, _indicesSearchBooks);
        final TableInfo _existingSearchBooks = TableInfo.read(db, "searchBooks");
        if (!_infoSearchBooks.equals(_existingSearchBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "searchBooks(io.legado.app.data.entities.SearchBook)."
              + "\n Expected:\n" + _infoSearchBooks + "\n Found:\n" + _existingSearchBooks);
        }
        final HashMap<String, TableInfo.Column> _columnsChapters = new HashMap<String, TableInfo.Column>(6);
        _columnsChapters.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // url is key position 1 and bookUrl position 2, the order of PRIMARY KEY(`url`,
        // `bookUrl`); swapping them in only one of the two places breaks validation.
        _columnsChapters.put("bookUrl", new TableInfo.Column("bookUrl", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapters.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapters = new HashSet<TableInfo.Index>(1);
        // Expected as unique, over bookUrl then index, both ascending, as CREATE UNIQUE INDEX
        // builds it.
        _indicesChapters.add(new TableInfo.Index("index_chapters_bookUrl_index", true, Arrays.asList("bookUrl", "index"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoChapters = new TableInfo("chapters", _columnsChapters, _foreignKeysChapters, _indicesChapters);
        final TableInfo _existingChapters = TableInfo.read(db, "chapters");
        if (!_infoChapters.equals(_existingChapters)) {
          return new RoomOpenHelper.ValidationResult(false, "chapters(io.legado.app.data.entities.BookChapter)."
              + "\n Expected:\n" + _infoChapters + "\n Found:\n" + _existingChapters);
        }
        final HashMap<String, TableInfo.Column> _columnsReadRecord = new HashMap<String, TableInfo.Column>(3);
        // deviceId and bookName take key positions 1 and 2, the order of the composite key.
        _columnsReadRecord.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecord.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecord.put("readTime", new TableInfo.Column("readTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadRecord = new TableInfo("readRecord", _columnsReadRecord, _foreignKeysReadRecord, _indicesReadRecord);
        final TableInfo _existingReadRecord = TableInfo.read(db, "readRecord");
        if (!_infoReadRecord.equals(_existingReadRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "readRecord(io.legado.app.data.entities.ReadRecord)."
              + "\n Expected:\n" + _infoReadRecord + "\n Found:\n" + _existingReadRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsTxtTocRules = new HashMap<String, TableInfo.Column>(5);
        // Key position 1 with no default; the file reports this rowid-alias key as position 1 as
        // well.
        _columnsTxtTocRules.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTxtTocRules.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTxtTocRules.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTxtTocRules.put("rule", new TableInfo.Column("rule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTxtTocRules.put("example", new TableInfo.Column("example", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTxtTocRules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTxtTocRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTxtTocRules = new TableInfo("txtTocRules", _columnsTxtTocRules, _foreignKeysTxtTocRules, _indicesTxtTocRules);
        final TableInfo _existingTxtTocRules = TableInfo.read(db, "txtTocRules");
        if (!_infoTxtTocRules.equals(_existingTxtTocRules)) {
          return new RoomOpenHelper.ValidationResult(false, "txtTocRules(io.legado.app.data.entities.TxtTocRule)."
              + "\n Expected:\n" + _infoTxtTocRules + "\n Found:\n" + _existingTxtTocRules);
        }
        // Four columns keyed by sourceUrl; only sourceGroup may be null.
        final HashMap<String, TableInfo.Column> _columnsRssSources = new HashMap<String, TableInfo.Column>(4);
        _columnsRssSources.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRssSources.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRssSources.put("sourceName", new TableInfo.Column("sourceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRssSources.put("sourceGroup", new TableInfo.Column("sourceGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRssSources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRssSources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRssSources = new TableInfo("rssSources", _columnsRssSources, _foreignKeysRssSources, _indicesRssSources);
        final TableInfo _existingRssSources = TableInfo.read(db, "rssSources");
        if (!_infoRssSources.equals(_existingRssSources)) {
          return new RoomOpenHelper.ValidationResult(false, "rssSources(io.legado.app.data.entities.RssSource)."
              + "\n Expected:\n" + _infoRssSources + "\n Found:\n" + _existingRssSources);
        }
        final HashMap<String, TableInfo.Column> _columnsDictRules = new HashMap<String, TableInfo.Column>(5);
        _columnsDictRules.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictRules.put("urlRule", new TableInfo.Column("urlRule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictRules.put("showRule", new TableInfo.Column("showRule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The defaults "1" and "0" must appear with the same text in the file's dictRules table.
        _columnsDictRules.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsDictRules.put("sortNumber", new TableInfo.Column("sortNumber", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictRules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictRules = new TableInfo("dictRules", _columnsDictRules, _foreignKeysDictRules, _indicesDictRules);
        final TableInfo _existingDictRules = TableInfo.read(db, "dictRules");
        if (!_infoDictRules.equals(_existingDictRules)) {
          return new RoomOpenHelper.ValidationResult(false, "dictRules(io.legado.app.data.entities.DictRule)."
              + "\n Expected:\n" + _infoDictRules + "\n Found:\n" + _existingDictRules);
        }
        final HashMap<String, TableInfo.Column> _columnsServers = new HashMap<String, TableInfo.Column>(5);
        _columnsServers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServers.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServers.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sortNumber is expected with no default, unlike dictRules.
        _columnsServers.put("sortNumber", new TableInfo.Column("sortNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServers = new TableInfo("servers", _columnsServers, _foreignKeysServers, _indicesServers);
        final TableInfo _existingServers = TableInfo.read(db, "servers");
        if (!_infoServers.equals(_existingServers)) {
          return new RoomOpenHelper.ValidationResult(false, "servers(io.legado.app.data.entities.Server)."
              + "\n Expected:\n" + _infoServers + "\n Found:\n" + _existingServers);
        }
        final HashMap<String, TableInfo.Column> _columnsTendSources = new HashMap<String, TableInfo.Column>(15);
        // id is expected with default 0 at key position 1.
        _columnsTendSources.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("aiType", new TableInfo.Column("aiType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("numLike", new TableInfo.Column("numLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("numFeel", new TableInfo.Column("numFeel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("numAnalyse", new TableInfo.Column("numAnalyse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("numTender", new TableInfo.Column("numTender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("instruction", new TableInfo.Column("instruction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("userAvatar", new TableInfo.Column("userAvatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTendSources.put("userNum", new TableInfo.Column("userNum", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTendSources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTendSources = new HashSet<TableInfo.Index>(1);
        // The explicit unique index on the key column has to exist in the file as well as the key
        // itself.
        _indicesTendSources.add(new TableInfo.Index("index_tendSources_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTendSources = new TableInfo("tendSources", _columnsTendSources, _foreignKeysTendSources, _indicesTendSources);
        final TableInfo _existingTendSources = TableInfo.read(db, "tendSources");
        if (!_infoTendSources.equals(_existingTendSources)) {
          return new RoomOpenHelper.ValidationResult(false, "tendSources(io.legado.app.data.entities.TendSource)."
              + "\n Expected:\n" + _infoTendSources + "\n Found:\n" + _existingTendSources);
        }
        // The table 69 → 70 creates, expected as four NOT NULL TEXT columns keyed by name.
        final HashMap<String, TableInfo.Column> _columnsFyParams = new HashMap<String, TableInfo.Column>(4);
        _columnsFyParams.put("name", new TableInfo.Column("name", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFyParams.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFyParams.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFyParams.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFyParams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFyParams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFyParams = new TableInfo("fyParams", _columnsFyParams, _foreignKeysFyParams, _indicesFyParams);
        final TableInfo _existingFyParams = TableInfo.read(db, "fyParams");
        if (!_infoFyParams.equals(_existingFyParams)) {
          return new RoomOpenHelper.ValidationResult(false, "fyParams(io.legado.app.data.entities.FyParams)."
              + "\n Expected:\n" + _infoFyParams + "\n Found:\n" + _existingFyParams);
        }
        // Reached only when all eleven tables match; Room then stamps the file with IDENTITY_HASH.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, LEGACY_HASH);
    // Passes the file name (legado.db from AppDatabase.open) and the RoomOpenHelper callback. The
    // factory from the configuration, the builder's default since AppDatabase.open sets none,
    // builds the helper. Nothing opens until the first getWritableDatabase or getReadableDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables observable queries may watch; a query over a table not named here cannot
    // register its observer. There are no views or FTS shadow tables, hence the two empty maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","book_sources","searchBooks","chapters","readRecord","txtTocRules","rssSources","dictRules","servers","tendSources","fyParams");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws on the main thread only when main-thread queries are disabled;
    // AppDatabase.open enables them, so this check passes on any thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the rest. No foreign keys exist, so their order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `book_sources`");
      _db.execSQL("DELETE FROM `searchBooks`");
      _db.execSQL("DELETE FROM `chapters`");
      _db.execSQL("DELETE FROM `readRecord`");
      _db.execSQL("DELETE FROM `txtTocRules`");
      _db.execSQL("DELETE FROM `rssSources`");
      _db.execSQL("DELETE FROM `dictRules`");
      _db.execSQL("DELETE FROM `servers`");
      _db.execSQL("DELETE FROM `tendSources`");
      _db.execSQL("DELETE FROM `fyParams`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even a failed one; a full checkpoint moves the
      // write-ahead log into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller already holds
      // one around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its _Impl declares; Room checks at build
    // time that every listed converter was given to the builder, and AppDatabase.open gives none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookSourceDao.class, BookSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchBookDao.class, SearchBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookChapterDao.class, BookChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadRecordDao.class, ReadRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TxtTocRuleDao.class, TxtTocRuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RssSourceDao.class, RssSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DictRuleDao.class, DictRuleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServerDao.class, ServerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TendSourceDao.class, TendSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FyParamsDao.class, FyParamsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, since adding a column and creating a table need no AutoMigrationSpec; Room asks for
    // one only for renames or deletions.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /** 68 → 69 adds books.fyBookId; 69 → 70 creates fyParams. */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Room picks migrations by their start and end versions, not by list position, so a file at 68
    // takes both in turn. A file below 68 has no path, and with no destructive fallback in
    // AppDatabase.open the open fails.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDatabase_AutoMigration_68_69_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_69_70_Impl());
    return _autoMigrations;
  }

  // Backs the Kotlin property bookDao. The unlocked read returns an existing DAO without locking,
  // and the second check inside synchronized stops two threads from each building one.
  @Override
  public BookDao getBookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  // Locks on the database instance like every DAO getter here, so getters wait on one another only
  // while a DAO is first being built.
  @Override
  public BookSourceDao getBookSourceDao() {
    if (_bookSourceDao != null) {
      return _bookSourceDao;
    } else {
      synchronized(this) {
        if(_bookSourceDao == null) {
          _bookSourceDao = new BookSourceDao_Impl(this);
        }
        return _bookSourceDao;
      }
    }
  }

  // The DAO belongs to this database instance, so a new instance from AppDatabase.forApplication
  // builds its own.
  @Override
  public SearchBookDao getSearchBookDao() {
    if (_searchBookDao != null) {
      return _searchBookDao;
    } else {
      synchronized(this) {
        if(_searchBookDao == null) {
          _searchBookDao = new SearchBookDao_Impl(this);
        }
        return _searchBookDao;
      }
    }
  }

  // No BookChapterDao_Impl exists for this database until the first call; later calls return that
  // same object.
  @Override
  public BookChapterDao getBookChapterDao() {
    if (_bookChapterDao != null) {
      return _bookChapterDao;
    } else {
      synchronized(this) {
        if(_bookChapterDao == null) {
          _bookChapterDao = new BookChapterDao_Impl(this);
        }
        return _bookChapterDao;
      }
    }
  }

  // Built once and kept for this instance's life, so repeated calls return the same object.
  @Override
  public ReadRecordDao getReadRecordDao() {
    if (_readRecordDao != null) {
      return _readRecordDao;
    } else {
      synchronized(this) {
        if(_readRecordDao == null) {
          _readRecordDao = new ReadRecordDao_Impl(this);
        }
        return _readRecordDao;
      }
    }
  }

  // Same double-checked creation as getBookDao, tied to the instance lock.
  @Override
  public TxtTocRuleDao getTxtTocRuleDao() {
    if (_txtTocRuleDao != null) {
      return _txtTocRuleDao;
    } else {
      synchronized(this) {
        if(_txtTocRuleDao == null) {
          _txtTocRuleDao = new TxtTocRuleDao_Impl(this);
        }
        return _txtTocRuleDao;
      }
    }
  }

  // Backs the Kotlin property rssSourceDao; created lazily and kept in the volatile field.
  @Override
  public RssSourceDao getRssSourceDao() {
    if (_rssSourceDao != null) {
      return _rssSourceDao;
    } else {
      synchronized(this) {
        if(_rssSourceDao == null) {
          _rssSourceDao = new RssSourceDao_Impl(this);
        }
        return _rssSourceDao;
      }
    }
  }

  // Backs the Kotlin property dictRuleDao, with the same lazy double-checked creation.
  @Override
  public DictRuleDao getDictRuleDao() {
    if (_dictRuleDao != null) {
      return _dictRuleDao;
    } else {
      synchronized(this) {
        if(_dictRuleDao == null) {
          _dictRuleDao = new DictRuleDao_Impl(this);
        }
        return _dictRuleDao;
      }
    }
  }

  // Backs the Kotlin property serverDao; the null check runs again under the lock before building.
  @Override
  public ServerDao getServerDao() {
    if (_serverDao != null) {
      return _serverDao;
    } else {
      synchronized(this) {
        if(_serverDao == null) {
          _serverDao = new ServerDao_Impl(this);
        }
        return _serverDao;
      }
    }
  }

  // Backs the Kotlin property tendSourceDao, following the same pattern.
  @Override
  public TendSourceDao getTendSourceDao() {
    if (_tendSourceDao != null) {
      return _tendSourceDao;
    } else {
      synchronized(this) {
        if(_tendSourceDao == null) {
          _tendSourceDao = new TendSourceDao_Impl(this);
        }
        return _tendSourceDao;
      }
    }
  }

  // The last of the eleven getters, backing fyParamsDao with the same lazy, locked creation.
  @Override
  public FyParamsDao getFyParamsDao() {
    if (_fyParamsDao != null) {
      return _fyParamsDao;
    } else {
      synchronized(this) {
        if(_fyParamsDao == null) {
          _fyParamsDao = new FyParamsDao_Impl(this);
        }
        return _fyParamsDao;
      }
    }
  }
}
