/*
 * Implements TxtTocRuleDao on a RoomDatabase. The constructor builds one statement adapter each
 * for insert, delete and update. The insert and update adapters share bindRule for the five column
 * parameters, and the update binds the id again for its WHERE. Reads go through query, which turns
 * cursor rows into TxtTocRule objects for both flowAll and get. Each write runs its whole vararg
 * inside one transaction.
 */
package io.legado.app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.legado.app.data.entities.TxtTocRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed access to the `txtTocRules` table; rules are matched by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TxtTocRuleDao_Impl implements TxtTocRuleDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a rule whose id already has a row replaces that row instead of failing.
  private final EntityInsertionAdapter<TxtTocRule> __insertionAdapterOfTxtTocRule;

  // Deletes match on id alone; the rule's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<TxtTocRule> __deletionAdapterOfTxtTocRule;

  private final EntityDeletionOrUpdateAdapter<TxtTocRule> __updateAdapterOfTxtTocRule;

  public TxtTocRuleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTxtTocRule = new EntityInsertionAdapter<TxtTocRule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the parameter indices 1 to 5 that bindRule uses.
        return "INSERT OR REPLACE INTO `txtTocRules` (`id`,`name`,`enable`,`rule`,`example`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TxtTocRule entity) {
        bindRule(statement, entity);
      }
    };
    this.__deletionAdapterOfTxtTocRule = new EntityDeletionOrUpdateAdapter<TxtTocRule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `txtTocRules` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TxtTocRule entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTxtTocRule = new EntityDeletionOrUpdateAdapter<TxtTocRule>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 sets id and parameter 6 selects the row; both get the same id, so a row
        // never changes its key.
        return "UPDATE OR ABORT `txtTocRules` SET `id` = ?,`name` = ?,`enable` = ?,`rule` = ?,`example` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TxtTocRule entity) {
        bindRule(statement, entity);
        statement.bindLong(6, entity.getId());
      }
    };
  }

  // Binds columns 1 to 5 in the order of the INSERT and UPDATE column lists; example is the only
  // nullable one and is bound as SQL NULL when absent.
  private static void bindRule(final SupportSQLiteStatement statement, final TxtTocRule entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getName());
    // Stored as 1 or 0; query reads any nonzero value back as true.
    statement.bindLong(3, entity.getEnable() ? 1 : 0);
    statement.bindString(4, entity.getRule());
    if (entity.getExample() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getExample());
    }
  }

  // Looks up each column by name, so the column order of select * does not matter, and throws if
  // one is missing. The cursor is closed in the finally even when mapping fails; releasing the
  // statement is left to the caller.
  private List<TxtTocRule> query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfExample = CursorUtil.getColumnIndexOrThrow(_cursor, "example");
      final List<TxtTocRule> _result = new ArrayList<TxtTocRule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // For example, a row with enable 1 and example NULL yields a rule with enable true and
        // example null.
        _result.add(new TxtTocRule(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
            _cursor.getInt(_cursorIndexOfEnable) != 0, _cursor.getString(_cursorIndexOfRule),
            _cursor.isNull(_cursorIndexOfExample) ? null : _cursor.getString(_cursorIndexOfExample)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<TxtTocRule>> flowAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from txtTocRules order by id", 0);
    // The flow watches the txtTocRules table and reruns the same statement on each change,
    // emitting a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"txtTocRules"}, () -> query(_statement));
  }

  // id is the primary key, so at most one row comes back; an empty result gives null.
  @Override
  public TxtTocRule get(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from txtTocRules where id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    try {
      final List<TxtTocRule> _rows = query(_statement);
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      // Returns the statement to its pool even when the query throws.
      _statement.release();
    }
  }

  @Override
  public void insert(final TxtTocRule... rule) {
    __db.assertNotSuspendingTransaction();
    // All rules go in one transaction, so if any insert throws, none of them is kept; with
    // duplicate ids in one call, the later rule wins.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTxtTocRule.insert(rule);
      // Without this mark, endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column is a long, a string or a 0/1 flag.
    return Collections.emptyList();
  }

  @Override
  public void update(final TxtTocRule... rule) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch; a conflict aborts, and the exception rolls back
    // every update of the call.
    __db.beginTransaction();
    try {
      // Rules whose id has no row are skipped.
      __updateAdapterOfTxtTocRule.handleMultiple(rule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TxtTocRule... rule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTxtTocRule.handleMultiple(rule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
