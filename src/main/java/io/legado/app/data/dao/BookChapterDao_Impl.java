/*
 * Runs the two chapter queries of BookChapterDao against the Room database in __db and turns
 * cursor rows into BookChapter objects. Each method takes a pooled statement and binds its
 * arguments by 1-based position. It then checks that it is not inside a suspending transaction,
 * runs the query and maps columns by name. In finally it closes the cursor and releases the
 * statement. The nullable start and end columns become null Longs rather than 0.
 */
package io.legado.app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.legado.app.data.entities.BookChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the `chapters` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookChapterDao_Impl implements BookChapterDao {
  // The database every query runs on; the constructor sets it once and it is never replaced.
  private final RoomDatabase __db;

  public BookChapterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // No type converters are needed because every column read here maps straight to a String, int or
  // Long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public BookChapter getChapter(final String bookUrl, final int index) {
    final String _sql = "select * from chapters where bookUrl = ? and `index` = ?";
    // The second argument is the number of ? placeholders; the statement comes from Room's pool
    // and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bookUrl);
    _argIndex = 2;
    // The int index is bound as a long, so asking for index 3 matches a row whose index column
    // holds 3.
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned instead of being copied into memory; null means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a result set missing any of these columns throws here,
      // before a row is read.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUrl");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final BookChapter _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpBookUrl;
        _tmpBookUrl = _cursor.getString(_cursorIndexOfBookUrl);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final Long _tmpStart;
        // A NULL start becomes a null Long instead of 0, so callers can tell an unset value from a
        // stored 0; a stored 120 becomes Long 120.
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmpStart = null;
        } else {
          _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        }
        final Long _tmpEnd;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmpEnd = null;
        } else {
          _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        }
        _result = new BookChapter(_tmpUrl,_tmpTitle,_tmpBookUrl,_tmpIndex,_tmpStart,_tmpEnd);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement also happens when mapping throws, so
      // the pooled statement goes back to the pool either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookChapter> getChapterList(final String bookUrl) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from chapters where bookUrl = ? order by `index`", 1);
    _statement.bindString(1, bookUrl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      // The capacity is the row count, so zero matching rows give an empty list, not null.
      final List<BookChapter> _result = new ArrayList<BookChapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // bookUrl comes from the argument rather than the row, which gives the same value because
        // the WHERE clause only returns rows with that bookUrl; rows arrive sorted by index.
        _result.add(new BookChapter(_cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfTitle),
            bookUrl, _cursor.getInt(_cursorIndexOfIndex),
            _cursor.isNull(_cursorIndexOfStart) ? null : _cursor.getLong(_cursorIndexOfStart),
            _cursor.isNull(_cursorIndexOfEnd) ? null : _cursor.getLong(_cursorIndexOfEnd)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
