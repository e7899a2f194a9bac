/*
 * Stores and loads rows of the books table for BookDao through Room. Writes go through an
 * insertion adapter built once in the constructor, whose INSERT OR REPLACE statement has 31
 * placeholders filled from a Book by position, with nullable fields bound as SQL NULL. Both
 * lookups bind a single argument and hand the statement to queryBook. queryBook maps the first
 * result row, column by column, back into a Book, closes the cursor and releases the statement.
 * The SQL column list, the bind indices and the positional Book constructor call must stay
 * aligned, so adding a column means editing all three together.
 */
package io.legado.app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.legado.app.data.entities.Book;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the `books` table. Columns are bound and read in the order of Book's
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  // Shared by the insertion adapter and both lookups; the constructor sets it once.
  private final RoomDatabase __db;

  // Built once in the constructor, so every insert call reuses the same INSERT SQL and binding
  // logic.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  public BookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter receives __db so that it can compile the SQL from createQuery against this same
    // database when inserting.
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: a book with the same bookUrl is deleted and written anew.
        return "INSERT OR REPLACE INTO `books` (`bookUrl`,`tocUrl`,`origin`,`originName`,`name`,`author`,`kind`,`customTag`,`coverUrl`,`customCoverUrl`,`intro`,`customIntro`,`charset`,`type`,`group`,`latestChapterTitle`,`latestChapterTime`,`lastCheckTime`,`lastCheckCount`,`totalChapterNum`,`durChapterTitle`,`durChapterIndex`,`durChapterPos`,`durChapterTime`,`wordCount`,`canUpdate`,`order`,`originOrder`,`variable`,`readConfig`,`fyBookId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list in createQuery: 1 is bookUrl and 31 is
      // fyBookId. Moving one binding without changing the SQL would write values into the wrong
      // columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Book entity) {
        // The first six columns are bound with no null check, so a Book must supply bookUrl,
        // tocUrl, origin, originName, name and author.
        statement.bindString(1, entity.getBookUrl());
        statement.bindString(2, entity.getTocUrl());
        statement.bindString(3, entity.getOrigin());
        statement.bindString(4, entity.getOriginName());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getAuthor());
        // Nullable strings get an explicit bindNull branch; a Book with no kind stores NULL in
        // column 7, and queryBook reads that back as null.
        if (entity.getKind() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getKind());
        }
        if (entity.getCustomTag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCustomTag());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCoverUrl());
        }
        if (entity.getCustomCoverUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCustomCoverUrl());
        }
        if (entity.getIntro() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getIntro());
        }
        if (entity.getCustomIntro() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCustomIntro());
        }
        if (entity.getCharset() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCharset());
        }
        // type and group are numeric and bound with bindLong; queryBook reads type back with
        // getInt and group with getLong.
        statement.bindLong(14, entity.getType());
        statement.bindLong(15, entity.getGroup());
        if (entity.getLatestChapterTitle() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLatestChapterTitle());
        }
        // The two times and the two counts are plain numbers and are always bound, with no null
        // case.
        statement.bindLong(17, entity.getLatestChapterTime());
        statement.bindLong(18, entity.getLastCheckTime());
        statement.bindLong(19, entity.getLastCheckCount());
        statement.bindLong(20, entity.getTotalChapterNum());
        if (entity.getDurChapterTitle() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getDurChapterTitle());
        }
        statement.bindLong(22, entity.getDurChapterIndex());
        statement.bindLong(23, entity.getDurChapterPos());
        statement.bindLong(24, entity.getDurChapterTime());
        if (entity.getWordCount() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getWordCount());
        }
        // SQLite has no boolean type, so canUpdate is stored as 1 or 0; queryBook turns any
        // nonzero value back into true.
        final int _tmpCanUpdate = entity.getCanUpdate() ? 1 : 0;
        statement.bindLong(26, _tmpCanUpdate);
        statement.bindLong(27, entity.getOrder());
        statement.bindLong(28, entity.getOriginOrder());
        if (entity.getVariable() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getVariable());
        }
        if (entity.getReadConfig() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getReadConfig());
        }
        // fyBookId is a nullable Integer and is only unboxed when present. A book without one
        // stores NULL, which the equality in getBook(int) never matches.
        if (entity.getFyBookId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getFyBookId());
        }
      }
    };
  }

  // No type converters are needed because every field is a String, a number or a boolean stored as
  // a number.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Book... book) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole vararg. If any book fails, the exception skips
    // setTransactionSuccessful and endTransaction rolls back every row of the call. An empty call
    // commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBook.insert(book);
      // Must come before endTransaction; without this mark, endTransaction would roll back the
      // inserts.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Book getBook(final int fyBookId) {
    final String _sql = "select * from books where fyBookId = ?";
    // One placeholder; the pooled statement is released by queryBook, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fyBookId);
    // queryBook takes over the statement and releases it, so it must not be used after this call.
    return queryBook(_statement);
  }

  @Override
  public Book getBook(final String bookUrl) {
    // Same pattern as the fyBookId lookup, with the url bound as a string into the single
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from books where bookUrl = ?", 1);
    _statement.bindString(1, bookUrl);
    return queryBook(_statement);
  }

  /** The first book [_statement] selects, or null; the statement is released. */
  private Book queryBook(final RoomSQLiteQuery _statement) {
    // Both getBook overloads share this mapping, so a change to the column reads affects both
    // lookups at once.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned instead of being copied; null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a result without one
      // of these 31 columns throws here, and finally still cleans up.
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfTocUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tocUrl");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "originName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfCustomTag = CursorUtil.getColumnIndexOrThrow(_cursor, "customTag");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCustomCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customCoverUrl");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfCustomIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "customIntro");
      final int _cursorIndexOfCharset = CursorUtil.getColumnIndexOrThrow(_cursor, "charset");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfLatestChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterTitle");
      final int _cursorIndexOfLatestChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestChapterTime");
      final int _cursorIndexOfLastCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckTime");
      final int _cursorIndexOfLastCheckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCheckCount");
      final int _cursorIndexOfTotalChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChapterNum");
      final int _cursorIndexOfDurChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTitle");
      final int _cursorIndexOfDurChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterIndex");
      final int _cursorIndexOfDurChapterPos = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterPos");
      final int _cursorIndexOfDurChapterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "durChapterTime");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
      final int _cursorIndexOfCanUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "canUpdate");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfOriginOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "originOrder");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final int _cursorIndexOfReadConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "readConfig");
      final int _cursorIndexOfFyBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "fyBookId");
      final Book _result;
      // Only the first row is read; null when no book has this fyBookId.
      if (_cursor.moveToFirst()) {
        // The first six strings are read without isNull checks, matching the unchecked binds at
        // positions 1 to 6 in the insert.
        final String _tmpBookUrl;
        _tmpBookUrl = _cursor.getString(_cursorIndexOfBookUrl);
        final String _tmpTocUrl;
        _tmpTocUrl = _cursor.getString(_cursorIndexOfTocUrl);
        final String _tmpOrigin;
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        final String _tmpOriginName;
        _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final String _tmpKind;
        // Each nullable column is checked with isNull and mapped to null, mirroring the bindNull
        // branches in bind.
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        final String _tmpCustomTag;
        if (_cursor.isNull(_cursorIndexOfCustomTag)) {
          _tmpCustomTag = null;
        } else {
          _tmpCustomTag = _cursor.getString(_cursorIndexOfCustomTag);
        }
        final String _tmpCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCoverUrl = null;
        } else {
          _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpCustomCoverUrl;
        if (_cursor.isNull(_cursorIndexOfCustomCoverUrl)) {
          _tmpCustomCoverUrl = null;
        } else {
          _tmpCustomCoverUrl = _cursor.getString(_cursorIndexOfCustomCoverUrl);
        }
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        final String _tmpCustomIntro;
        if (_cursor.isNull(_cursorIndexOfCustomIntro)) {
          _tmpCustomIntro = null;
        } else {
          _tmpCustomIntro = _cursor.getString(_cursorIndexOfCustomIntro);
        }
        final String _tmpCharset;
        if (_cursor.isNull(_cursorIndexOfCharset)) {
          _tmpCharset = null;
        } else {
          _tmpCharset = _cursor.getString(_cursorIndexOfCharset);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final String _tmpLatestChapterTitle;
        if (_cursor.isNull(_cursorIndexOfLatestChapterTitle)) {
          _tmpLatestChapterTitle = null;
        } else {
          _tmpLatestChapterTitle = _cursor.getString(_cursorIndexOfLatestChapterTitle);
        }
        final long _tmpLatestChapterTime;
        _tmpLatestChapterTime = _cursor.getLong(_cursorIndexOfLatestChapterTime);
        final long _tmpLastCheckTime;
        _tmpLastCheckTime = _cursor.getLong(_cursorIndexOfLastCheckTime);
        final int _tmpLastCheckCount;
        _tmpLastCheckCount = _cursor.getInt(_cursorIndexOfLastCheckCount);
        final int _tmpTotalChapterNum;
        _tmpTotalChapterNum = _cursor.getInt(_cursorIndexOfTotalChapterNum);
        final String _tmpDurChapterTitle;
        if (_cursor.isNull(_cursorIndexOfDurChapterTitle)) {
          _tmpDurChapterTitle = null;
        } else {
          _tmpDurChapterTitle = _cursor.getString(_cursorIndexOfDurChapterTitle);
        }
        final int _tmpDurChapterIndex;
        _tmpDurChapterIndex = _cursor.getInt(_cursorIndexOfDurChapterIndex);
        final int _tmpDurChapterPos;
        _tmpDurChapterPos = _cursor.getInt(_cursorIndexOfDurChapterPos);
        final long _tmpDurChapterTime;
        _tmpDurChapterTime = _cursor.getLong(_cursorIndexOfDurChapterTime);
        final String _tmpWordCount;
        if (_cursor.isNull(_cursorIndexOfWordCount)) {
          _tmpWordCount = null;
        } else {
          _tmpWordCount = _cursor.getString(_cursorIndexOfWordCount);
        }
        // The stored 0 or 1 is read as an int and compared with zero; 1 gives true, 0 gives false,
        // and any other nonzero value also gives true.
        final boolean _tmpCanUpdate;
        final int _tmpCanUpdateInt;
        _tmpCanUpdateInt = _cursor.getInt(_cursorIndexOfCanUpdate);
        _tmpCanUpdate = _tmpCanUpdateInt != 0;
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final int _tmpOriginOrder;
        _tmpOriginOrder = _cursor.getInt(_cursorIndexOfOriginOrder);
        final String _tmpVariable;
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null;
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        }
        final String _tmpReadConfig;
        if (_cursor.isNull(_cursorIndexOfReadConfig)) {
          _tmpReadConfig = null;
        } else {
          _tmpReadConfig = _cursor.getString(_cursorIndexOfReadConfig);
        }
        // Read into a boxed Integer so that a NULL fyBookId stays null instead of becoming 0.
        final Integer _tmpFyBookId;
        if (_cursor.isNull(_cursorIndexOfFyBookId)) {
          _tmpFyBookId = null;
        } else {
          _tmpFyBookId = _cursor.getInt(_cursorIndexOfFyBookId);
        }
        // The arguments follow the order of Book's constructor parameters, not the order of the
        // cursor columns; swapping two same-typed arguments would compile but put values into the
        // wrong fields.
        _result = new Book(_tmpBookUrl,_tmpTocUrl,_tmpOrigin,_tmpOriginName,_tmpName,_tmpAuthor,_tmpKind,_tmpCustomTag,_tmpCoverUrl,_tmpCustomCoverUrl,_tmpIntro,_tmpCustomIntro,_tmpCharset,_tmpType,_tmpGroup,_tmpLatestChapterTitle,_tmpLatestChapterTime,_tmpLastCheckTime,_tmpLastCheckCount,_tmpTotalChapterNum,_tmpDurChapterTitle,_tmpDurChapterIndex,_tmpDurChapterPos,_tmpDurChapterTime,_tmpWordCount,_tmpCanUpdate,_tmpOrder,_tmpOriginOrder,_tmpVariable,_tmpReadConfig,_tmpFyBookId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success, on a null result and on exceptions, so the cursor is always closed and
      // the pooled statement is always returned.
      _cursor.close();
      _statement.release();
    }
  }
}
