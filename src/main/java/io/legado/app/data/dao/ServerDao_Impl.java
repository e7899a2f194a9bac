/*
 * Stores and reads Server rows in the `servers` table through Room. The constructor builds
 * reusable statement objects: an insert-or-replace adapter, delete and update adapters keyed on
 * id, and two shared delete statements. The write methods run these inside a database transaction,
 * so a batch commits or rolls back as a whole. Read methods bind arguments to a pooled
 * RoomSQLiteQuery, walk the cursor and map each row to a Server. The type column is converted
 * between its stored text and the Server.TYPE enum by a pair of private switch helpers. observeAll
 * wraps the list query in a coroutine Flow that re-runs when the servers table changes.
 */
package io.legado.app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.legado.app.data.entities.Server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerDao_Impl implements ServerDao {
  // Database that every statement and query here runs against; it also supplies the begin, success
  // and end calls that wrap each write.
  private final RoomDatabase __db;

  // Built with INSERT OR REPLACE, so inserting a Server whose id already exists overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<Server> __insertionAdapterOfServer;

  private final EntityDeletionOrUpdateAdapter<Server> __deletionAdapterOfServer;

  private final EntityDeletionOrUpdateAdapter<Server> __updateAdapterOfServer;

  // Single-id delete statement, reused across calls through acquire and release instead of being
  // compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Shared statement that removes every row with a negative id; it takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDefault;

  public ServerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServer = new EntityInsertionAdapter<Server>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here must match bind indexes 1 to 5 below; reordering one without the other
        // writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `servers` (`id`,`name`,`type`,`config`,`sortNumber`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Server entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        // The enum is stored as its text name; a TYPE constant with no case in __TYPE_enumToString
        // throws IllegalArgumentException, and the caller's transaction then ends without success,
        // rolling back the batch.
        statement.bindString(3, __TYPE_enumToString(entity.getType()));
        // config is the only field given a NULL branch, so a null value is stored as SQL NULL
        // rather than passed to bindString.
        if (entity.getConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConfig());
        }
        statement.bindLong(5, entity.getSortNumber());
      }
    };
    this.__deletionAdapterOfServer = new EntityDeletionOrUpdateAdapter<Server>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed Server play no part in which row
        // is removed.
        return "DELETE FROM `servers` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Server entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfServer = new EntityDeletionOrUpdateAdapter<Server>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 sets id and parameter 6 matches it, both from getId, so an update rewrites
        // the other columns of that row but never moves it to a different id.
        return "UPDATE OR REPLACE `servers` SET `id` = ?,`name` = ?,`type` = ?,`config` = ?,`sortNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Server entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, __TYPE_enumToString(entity.getType()));
        if (entity.getConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConfig());
        }
        statement.bindLong(5, entity.getSortNumber());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from servers where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefault = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Removes every row whose id is below zero; with rows of id -1, -2 and 5, only 5 remains.
        final String _query = "delete from servers where id < 0";
        return _query;
      }
    };
  }

  // Maps each enum constant to its stored text; WEBDAV is the only case, so any other constant
  // throws.
  private String __TYPE_enumToString(
      @NonNull final Server.TYPE _value) {
    switch (_value) {
      case WEBDAV: return "WEBDAV";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __TYPE_enumToString; a stored type text other than "WEBDAV" throws
  // IllegalArgumentException, which propagates out of get, getAll or the Flow.
  private Server.TYPE __TYPE_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "WEBDAV": return Server.TYPE.WEBDAV;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Enum conversion is done by the private helpers above, so no converter classes are required.
    return Collections.emptyList();
  }

  @Override
  public void delete(final Server... servers) {
    // Fails fast if this blocking call is made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-keyed delete once per element; an empty array deletes nothing but still opens
      // and commits a transaction.
      __deletionAdapterOfServer.handleMultiple(servers);
      // Marking success before endTransaction is what commits; if handleMultiple throws, this is
      // skipped and endTransaction rolls back every delete in the batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDefault() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // returns to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefault.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDefault.release(_stmt);
    }
  }

  @Override
  public Server get(final long id) {
    final String _sql = "select * from servers where id = ?";
    // Takes a query with one argument slot from Room's pool; it is handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNumber");
      final Server _result;
      // Only the first row is read; the id is matched by equality, and no match returns null
      // rather than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Server.TYPE _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __TYPE_stringToEnum(_tmp);
        final String _tmpConfig;
        // Mirrors the NULL binding on write, so a stored NULL config comes back as null.
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        }
        final int _tmpSortNumber;
        _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
        _result = new Server(_tmpId,_tmpName,_tmpType,_tmpConfig,_tmpSortNumber);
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
  public List<Server> getAll() {
    // Rows come back in ascending sortNumber order; an empty table yields an empty list, never
    // null.
    final String _sql = "select * from servers order by sortNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNumber");
      // Pre-sizes the list to the cursor's row count, so adding each row does not grow it.
      final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Server _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Server.TYPE _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __TYPE_stringToEnum(_tmp);
        final String _tmpConfig;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        }
        final int _tmpSortNumber;
        _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
        _item = new Server(_tmpId,_tmpName,_tmpType,_tmpConfig,_tmpSortNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Server... servers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Server is inserted with OR REPLACE inside one transaction; a failure part way rolls
      // back the earlier rows too.
      __insertionAdapterOfServer.insert(servers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow observeAll() {
    final String _sql = "select * from servers order by sortNumber";
    // Created once per Flow and shared by every re-run of call(), so it is not released in call's
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs the query whenever the servers table is invalidated by a write to this
    // database and emits the new list; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"servers"}, new Callable<List<Server>>() {
      @Override
      @NonNull
      public List<Server> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNumber");
          final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Server _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Server.TYPE _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __TYPE_stringToEnum(_tmp);
            final String _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            }
            final int _tmpSortNumber;
            _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
            _item = new Server(_tmpId,_tmpName,_tmpType,_tmpConfig,_tmpSortNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must stay alive for the next
          // emission.
          _cursor.close();
        }
      }

      // The pooled statement is released when this Callable is finalized, since it has to outlive
      // each single run of call().
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void update(final Server... servers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Server updates the row that matches its own id; a Server whose id has no row changes
      // nothing and raises no error.
      __updateAdapterOfServer.handleMultiple(servers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binds the id before the transaction starts; an id with no row deletes nothing and still
    // commits.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement even when the delete or the commit
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
