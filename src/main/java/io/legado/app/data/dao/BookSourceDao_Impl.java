/*
 * Reads and writes book sources in the book_sources table through one RoomDatabase. It serves
 * single lookups by bookSourceUrl, the smallest customOrder, a batch insert that replaces sources
 * with the same URL, and a Flow of all sources in customOrder. The insert statement is compiled
 * once in the constructor and reused by insert. Each query acquires its own RoomSQLiteQuery, binds
 * arguments by position and reads columns by name.
 */
package io.legado.app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.legado.app.data.entities.BookSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed access to the `book_sources` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookSourceDao_Impl implements BookSourceDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder; insert passes every source of a call
  // through it.
  private final EntityInsertionAdapter<BookSource> __insertionAdapterOfBookSource;

  public BookSourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookSource = new EntityInsertionAdapter<BookSource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: a source with the same bookSourceUrl is deleted and written anew.
        return "INSERT OR REPLACE INTO `book_sources` (`bookSourceUrl`,`bookSourceName`,`customOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookSource entity) {
        // Positions 1 to 3 follow the column list in createQuery, so a new column must be added to
        // both at the same position.
        statement.bindString(1, entity.getBookSourceUrl());
        statement.bindString(2, entity.getBookSourceName());
        statement.bindLong(3, entity.getCustomOrder());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps straight to a String or int without a type converter.
    return Collections.emptyList();
  }

  @Override
  public BookSource getBookSource(final String key) {
    final String _sql = "select * from book_sources where bookSourceUrl = ?";
    // The second argument is the number of ? placeholders; release in the finally block hands the
    // query back to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the table's column order does not matter; a missing column
      // throws here.
      final int _cursorIndexOfBookSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceUrl");
      final int _cursorIndexOfBookSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceName");
      final int _cursorIndexOfCustomOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "customOrder");
      final BookSource _result;
      // Only the first row is read; with bookSourceUrl as the replace key there is at most one,
      // and no row gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpBookSourceUrl;
        _tmpBookSourceUrl = _cursor.getString(_cursorIndexOfBookSourceUrl);
        final String _tmpBookSourceName;
        _tmpBookSourceName = _cursor.getString(_cursorIndexOfBookSourceName);
        final int _tmpCustomOrder;
        _tmpCustomOrder = _cursor.getInt(_cursorIndexOfCustomOrder);
        _result = new BookSource(_tmpBookSourceUrl,_tmpBookSourceName,_tmpCustomOrder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final BookSource... bookSource) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only after setTransactionSuccessful, so if any source fails to
    // insert, none of the batch is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookSource.insert(bookSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getMinOrder() {
    final String _sql = "select min(customOrder) from book_sources";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // min() of an empty table is NULL, which getInt reads as 0.
      if (_cursor.moveToFirst()) {
        // The aggregate always yields one row, so this branch is the one taken.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<BookSource>> flowAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from book_sources order by customOrder", 0);
    // The flow reruns the callable whenever book_sources changes, reusing the one statement
    // acquired above; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"book_sources"}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfBookSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceUrl");
        final int _cursorIndexOfBookSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSourceName");
        final int _cursorIndexOfCustomOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "customOrder");
        // getCount sizes the list up front; rows arrive in ascending customOrder.
        final List<BookSource> _result = new ArrayList<BookSource>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new BookSource(_cursor.getString(_cursorIndexOfBookSourceUrl),
              _cursor.getString(_cursorIndexOfBookSourceName), _cursor.getInt(_cursorIndexOfCustomOrder)));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }
}
