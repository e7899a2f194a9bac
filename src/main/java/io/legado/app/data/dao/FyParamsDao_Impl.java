/*
 * Keeps name-to-value settings in fyParams. getValue reads one value with a pooled query.
 * updateValue writes one value through two statements compiled once in the constructor, running
 * insert-if-absent and then an update inside a single transaction. A new name therefore gets a
 * row, and an existing name only has its value changed.
 */
package io.legado.app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the `fyParams` table (name → value).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FyParamsDao_Impl implements FyParamsDao {
  private final RoomDatabase __db;

  // SharedSQLiteStatement compiles its query once and hands it out through acquire; updateValue
  // matches each acquire with a release.
  private final SharedSQLiteStatement __preparedStmtOfInsertIfAbsent;

  private final SharedSQLiteStatement __preparedStmtOfSetValue;

  public FyParamsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfInsertIfAbsent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE leaves an existing row (and its info and type) alone.
        return "insert or ignore into fyParams (name, value, info, type) values (?, ?, '', '')";
      }
    };
    this.__preparedStmtOfSetValue = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "update fyParams set value = ? where name = ?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public String getValue(final String name) {
    final String _sql = "select value from fyParams where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // A missing row and a stored NULL both yield null, so callers cannot tell them apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public void updateValue(final String name, final String value) {
    // An upsert for every SQLite the app runs on (ON CONFLICT ... DO UPDATE needs 3.24, newer
    // than Android 21 has): insert the row if it is missing, then set its value, in one
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _insert = __preparedStmtOfInsertIfAbsent.acquire();
    final SupportSQLiteStatement _update = __preparedStmtOfSetValue.acquire();
    try {
      // The insert's placeholders are name then value, the update's are value then name, matching
      // their SQL.
      _insert.bindString(1, name);
      _insert.bindString(2, value);
      _update.bindString(1, value);
      _update.bindString(2, name);
      __db.beginTransaction();
      try {
        // For a new name, say "k" with "v", the insert creates ("k","v","","") and the update
        // rewrites the same value; for an existing name the insert is ignored and only the update
        // changes the value.
        _insert.executeInsert();
        _update.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Both statements go back to their holders even when the transaction throws.
      __preparedStmtOfInsertIfAbsent.release(_insert);
      __preparedStmtOfSetValue.release(_update);
    }
  }
}
