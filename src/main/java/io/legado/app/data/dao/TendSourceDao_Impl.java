/*
 * Persists TendSource records in the tendSources table through Room. The constructor prepares an
 * insert-or-replace adapter and an update adapter keyed on id; insert and update run them inside a
 * transaction, so a whole batch commits or rolls back together. findByName and getSource bind
 * their argument to a pooled query, look up the fifteen columns by name and build TendSource
 * objects from each row. Both readers close the cursor and return the query to the pool in finally
 * blocks. No delete or observable query is defined here.
 */
package io.legado.app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.legado.app.data.entities.TendSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TendSourceDao_Impl implements TendSourceDao {
  // Database used for every query and for the transaction around each write.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an entity whose id is already stored overwrites that row.
  private final EntityInsertionAdapter<TendSource> __insertionAdapterOfTendSource;

  // Uses UPDATE OR ABORT: a constraint violation throws, and because update runs it inside a
  // transaction, nothing from the batch is committed.
  private final EntityDeletionOrUpdateAdapter<TendSource> __updateAdapterOfTendSource;

  public TendSourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTendSource = new EntityInsertionAdapter<TendSource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The fifteen columns map, in this order, to bind indexes 1 to 15; adding a field means
        // changing this list, both bind methods and both readers together.
        return "INSERT OR REPLACE INTO `tendSources` (`id`,`name`,`avatar`,`type`,`aiType`,`numLike`,`numFeel`,`numAnalyse`,`numTender`,`instruction`,`uid`,`userName`,`userAvatar`,`createTime`,`userNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TendSource entity) {
        // Text fields are bound with bindString and have no NULL branch, unlike the integer fields
        // which are always primitives; each text getter must return a value here.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getAvatar());
        // Integer fields are widened to long for binding and read back with getInt, so values stay
        // within int range.
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getAiType());
        statement.bindLong(6, entity.getNumLike());
        statement.bindLong(7, entity.getNumFeel());
        statement.bindLong(8, entity.getNumAnalyse());
        statement.bindLong(9, entity.getNumTender());
        statement.bindString(10, entity.getInstruction());
        statement.bindString(11, entity.getUid());
        statement.bindString(12, entity.getUserName());
        statement.bindString(13, entity.getUserAvatar());
        statement.bindString(14, entity.getCreateTime());
        statement.bindLong(15, entity.getUserNum());
      }
    };
    this.__updateAdapterOfTendSource = new EntityDeletionOrUpdateAdapter<TendSource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 sets id and parameter 16 matches it, both from getId, so an update never
        // moves a row to another id; entities with no stored row leave the table unchanged.
        return "UPDATE OR ABORT `tendSources` SET `id` = ?,`name` = ?,`avatar` = ?,`type` = ?,`aiType` = ?,`numLike` = ?,`numFeel` = ?,`numAnalyse` = ?,`numTender` = ?,`instruction` = ?,`uid` = ?,`userName` = ?,`userAvatar` = ?,`createTime` = ?,`userNum` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TendSource entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getAvatar());
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getAiType());
        statement.bindLong(6, entity.getNumLike());
        statement.bindLong(7, entity.getNumFeel());
        statement.bindLong(8, entity.getNumAnalyse());
        statement.bindLong(9, entity.getNumTender());
        statement.bindString(10, entity.getInstruction());
        statement.bindString(11, entity.getUid());
        statement.bindString(12, entity.getUserName());
        statement.bindString(13, entity.getUserAvatar());
        statement.bindString(14, entity.getCreateTime());
        statement.bindLong(15, entity.getUserNum());
        // The WHERE id comes last, after all fifteen SET values, matching the placeholder order in
        // the query.
        statement.bindLong(16, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are needed because every column maps directly to a String or int.
    return Collections.emptyList();
  }

  @Override
  public List<TendSource> findByName(final String name) {
    // Prefix match: SQL appends '%' to the argument, so "ab" matches "ab" and "abc" but not "cab".
    // SQLite LIKE ignores ASCII case by default, and any % or _ in the argument also act as
    // wildcards.
    final String _sql = "SELECT * FROM tendSources WHERE `name` like ? || '%' ";
    // Pooled query with one argument slot; it is returned to the pool by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, and reused for every row; a
      // missing column throws at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAiType = CursorUtil.getColumnIndexOrThrow(_cursor, "aiType");
      final int _cursorIndexOfNumLike = CursorUtil.getColumnIndexOrThrow(_cursor, "numLike");
      final int _cursorIndexOfNumFeel = CursorUtil.getColumnIndexOrThrow(_cursor, "numFeel");
      final int _cursorIndexOfNumAnalyse = CursorUtil.getColumnIndexOrThrow(_cursor, "numAnalyse");
      final int _cursorIndexOfNumTender = CursorUtil.getColumnIndexOrThrow(_cursor, "numTender");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserNum = CursorUtil.getColumnIndexOrThrow(_cursor, "userNum");
      // Pre-sizes the list to the row count; no matching name yields an empty list, not null.
      final List<TendSource> _result = new ArrayList<TendSource>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TendSource _item;
        final int _tmpId;
        // The id is read as an int, matching the int parameter that getSource takes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpAiType;
        _tmpAiType = _cursor.getInt(_cursorIndexOfAiType);
        final int _tmpNumLike;
        _tmpNumLike = _cursor.getInt(_cursorIndexOfNumLike);
        final int _tmpNumFeel;
        _tmpNumFeel = _cursor.getInt(_cursorIndexOfNumFeel);
        final int _tmpNumAnalyse;
        _tmpNumAnalyse = _cursor.getInt(_cursorIndexOfNumAnalyse);
        final int _tmpNumTender;
        _tmpNumTender = _cursor.getInt(_cursorIndexOfNumTender);
        final String _tmpInstruction;
        _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpUserAvatar;
        _tmpUserAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final int _tmpUserNum;
        _tmpUserNum = _cursor.getInt(_cursorIndexOfUserNum);
        // Arguments follow the constructor's order, which matches the column order of the insert
        // query.
        _item = new TendSource(_tmpId,_tmpName,_tmpAvatar,_tmpType,_tmpAiType,_tmpNumLike,_tmpNumFeel,_tmpNumAnalyse,_tmpNumTender,_tmpInstruction,_tmpUid,_tmpUserName,_tmpUserAvatar,_tmpCreateTime,_tmpUserNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TendSource getSource(final int id) {
    // Looks up one source by its id; the bound int is widened to long.
    final String _sql = "SELECT * FROM tendSources WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAiType = CursorUtil.getColumnIndexOrThrow(_cursor, "aiType");
      final int _cursorIndexOfNumLike = CursorUtil.getColumnIndexOrThrow(_cursor, "numLike");
      final int _cursorIndexOfNumFeel = CursorUtil.getColumnIndexOrThrow(_cursor, "numFeel");
      final int _cursorIndexOfNumAnalyse = CursorUtil.getColumnIndexOrThrow(_cursor, "numAnalyse");
      final int _cursorIndexOfNumTender = CursorUtil.getColumnIndexOrThrow(_cursor, "numTender");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserNum = CursorUtil.getColumnIndexOrThrow(_cursor, "userNum");
      final TendSource _result;
      // Only the first row is read; no row with that id returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpAiType;
        _tmpAiType = _cursor.getInt(_cursorIndexOfAiType);
        final int _tmpNumLike;
        _tmpNumLike = _cursor.getInt(_cursorIndexOfNumLike);
        final int _tmpNumFeel;
        _tmpNumFeel = _cursor.getInt(_cursorIndexOfNumFeel);
        final int _tmpNumAnalyse;
        _tmpNumAnalyse = _cursor.getInt(_cursorIndexOfNumAnalyse);
        final int _tmpNumTender;
        _tmpNumTender = _cursor.getInt(_cursorIndexOfNumTender);
        final String _tmpInstruction;
        _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpUserAvatar;
        _tmpUserAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final int _tmpUserNum;
        _tmpUserNum = _cursor.getInt(_cursorIndexOfUserNum);
        _result = new TendSource(_tmpId,_tmpName,_tmpAvatar,_tmpType,_tmpAiType,_tmpNumLike,_tmpNumFeel,_tmpNumAnalyse,_tmpNumTender,_tmpInstruction,_tmpUid,_tmpUserName,_tmpUserAvatar,_tmpCreateTime,_tmpUserNum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final TendSource... tendSource) {
    // Guards against running this blocking insert while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTendSource.insert(tendSource);
      // Reached only if every entity was inserted; otherwise endTransaction rolls back the rows
      // already written in this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TendSource... tendSources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity; an empty array opens and commits a transaction that
      // changes nothing.
      __updateAdapterOfTendSource.handleMultiple(tendSources);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without success, after an abort or other exception, discards every update made in
      // this call.
      __db.endTransaction();
    }
  }
}
