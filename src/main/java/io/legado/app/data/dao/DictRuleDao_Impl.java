/*
 * Room data access for DictRule rows in the dictRules table. Three statement adapters built once
 * in the constructor turn a DictRule into bound SQL for insert-or-replace, delete and update, and
 * the matching varargs methods run each inside a database transaction. Reads share one
 * row-to-object mapping and come as blocking lists, a single lookup by name, or a Flow that
 * re-queries whenever dictRules changes. Blocking calls assert they are not inside a suspending
 * transaction before touching the database.
 */
package io.legado.app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.legado.app.data.entities.DictRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class DictRuleDao_Impl implements DictRuleDao {
   /**
    * Database that every adapter and query runs against; it also supplies the transactions wrapped
    * around writes.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<DictRule> __insertionAdapterOfDictRule;
   private final EntityDeletionOrUpdateAdapter<DictRule> __deletionAdapterOfDictRule;
   private final EntityDeletionOrUpdateAdapter<DictRule> __updateAdapterOfDictRule;

   public DictRuleDao_Impl(RoomDatabase __db) {
      super();
      this.__db = __db;
      // INSERT OR REPLACE: a row whose key conflicts with an existing one replaces it instead of
      // failing, so inserting a rule again overwrites it.
      this.__insertionAdapterOfDictRule = new EntityInsertionAdapter<DictRule>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `dictRules` (`name`,`urlRule`,`showRule`,`enabled`,`sortNumber`) VALUES (?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, DictRule entity) {
            statement.bindString(1, entity.getName());
            statement.bindString(2, entity.getUrlRule());
            statement.bindString(3, entity.getShowRule());
            // SQLite has no boolean type, so enabled is stored as 1 or 0; the readers below turn
            // any nonzero value back into true.
            int _tmp = entity.getEnabled() ? 1 : 0;
            statement.bindLong(4, (long)_tmp);
            statement.bindLong(5, (long)entity.getSortNumber());
         }
      };
      this.__deletionAdapterOfDictRule = new EntityDeletionOrUpdateAdapter<DictRule>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `dictRules` WHERE `name` = ?";
         }

         // Only the name is bound, so deletion matches on name alone and the other fields of the
         // passed entity are ignored.
         public void bind(SupportSQLiteStatement statement, DictRule entity) {
            statement.bindString(1, entity.getName());
         }
      };
      // UPDATE OR ABORT rolls back this statement and raises an error on a constraint conflict.
      this.__updateAdapterOfDictRule = new EntityDeletionOrUpdateAdapter<DictRule>(__db) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `dictRules` SET `name` = ?,`urlRule` = ?,`showRule` = ?,`enabled` = ?,`sortNumber` = ? WHERE `name` = ?";
         }

         public void bind(SupportSQLiteStatement statement, DictRule entity) {
            statement.bindString(1, entity.getName());
            statement.bindString(2, entity.getUrlRule());
            statement.bindString(3, entity.getShowRule());
            int _tmp = entity.getEnabled() ? 1 : 0;
            statement.bindLong(4, (long)_tmp);
            statement.bindLong(5, (long)entity.getSortNumber());
            // The name is bound both as a new value and as the WHERE key, so the row is found by
            // the entity's own name; a rule whose name has no row changes nothing, and a rename
            // cannot go through this statement.
            statement.bindString(6, entity.getName());
         }
      };
   }

   /**
    * Inserts every given rule in one transaction: if any insert throws, setTransactionSuccessful
    * is skipped and endTransaction in finally rolls all of them back. With no arguments nothing is
    * written.
    */
   public void insert(final DictRule... dictRule) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfDictRule.insert(dictRule);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Runs the delete statement once per rule inside one transaction; a rule whose name matches no
    * row affects nothing and raises no error.
    */
   public void delete(final DictRule... source) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfDictRule.handleMultiple(source);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Same transaction pattern as insert, applying the update statement to each rule in turn.
    */
   public void update(final DictRule... dictRule) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfDictRule.handleMultiple(dictRule);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns a Flow of all rules ordered by sortNumber; Room watches the dictRules table and calls
    * call() again after each change to it, emitting a fresh list.
    */
   public Flow flowAll() {
      final String _sql = "select * from dictRules order by sortNumber";
      // The query has no parameters, so it is acquired with zero bind slots; it lives as long as
      // the Flow and is reused on every re-query, which is why call() never releases it.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"dictRules"}, new Callable<List<DictRule>>() {
         public List<DictRule> call() {
            // The cursor is closed in finally even when mapping throws, so no emission leaves a
            // cursor open.
            Cursor _cursor = DBUtil.query(DictRuleDao_Impl.this.__db, _statement, false, (CancellationSignal)null);

            ArrayList resultList;
            try {
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfUrlRule = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRule");
               int _cursorIndexOfShowRule = CursorUtil.getColumnIndexOrThrow(_cursor, "showRule");
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
               int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNumber");
               // Presizing to the cursor's row count avoids growth copies; e.g. 12 rows give a
               // list of capacity 12.
               ArrayList<DictRule> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpUrlRule = _cursor.getString(_cursorIndexOfUrlRule);
                  String _tmpShowRule = _cursor.getString(_cursorIndexOfShowRule);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  int _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
                  DictRule _item = new DictRule(_tmpName, _tmpUrlRule, _tmpShowRule, _tmpEnabled, _tmpSortNumber);
                  _result.add(_item);
               }

               resultList = _result;
            } finally {
               _cursor.close();
            }

            return resultList;
         }

         // Releases the pooled statement only when this Callable is garbage-collected, since
         // call() may run many times.
         public void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Blocking read of all rules ordered by sortNumber; the statement is released in finally right
    * after its single use, unlike in flowAll.
    */
   public List<DictRule> getAll() {
      String _sql = "select * from dictRules order by sortNumber";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);

      ArrayList resultList;
      try {
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfUrlRule = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRule");
         int _cursorIndexOfShowRule = CursorUtil.getColumnIndexOrThrow(_cursor, "showRule");
         int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
         int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNumber");
         ArrayList<DictRule> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpName = _cursor.getString(_cursorIndexOfName);
            String _tmpUrlRule = _cursor.getString(_cursorIndexOfUrlRule);
            String _tmpShowRule = _cursor.getString(_cursorIndexOfShowRule);
            boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
            int _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
            DictRule _item = new DictRule(_tmpName, _tmpUrlRule, _tmpShowRule, _tmpEnabled, _tmpSortNumber);
            _result.add(_item);
         }

         resultList = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return resultList;
   }

   /**
    * Looks up one rule by exact name and returns null when no row matches; only the first row is
    * read even if the query returned more.
    */
   public DictRule getByName(final String key) {
      final String _sql = "select * from dictRules where name = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, key);
      this.__db.assertNotSuspendingTransaction();
      DictRule _result = null;
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);

      try {
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfUrlRule = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRule");
         int _cursorIndexOfShowRule = CursorUtil.getColumnIndexOrThrow(_cursor, "showRule");
         int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
         int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNumber");
         if (_cursor.moveToFirst()) {
            String _tmpName = _cursor.getString(_cursorIndexOfName);
            String _tmpUrlRule = _cursor.getString(_cursorIndexOfUrlRule);
            String _tmpShowRule = _cursor.getString(_cursorIndexOfShowRule);
            boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
            int _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
            _result = new DictRule(_tmpName, _tmpUrlRule, _tmpShowRule, _tmpEnabled, _tmpSortNumber);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Blocking read of rules whose stored enabled value is 1, ordered by sortNumber; the filter
    * runs in SQL, so other rows are never mapped.
    */
   public List<DictRule> getEnabled() {
      String _sql = "select * from dictRules where enabled = 1 order by sortNumber";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, (CancellationSignal)null);

      ArrayList resultList;
      try {
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfUrlRule = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRule");
         int _cursorIndexOfShowRule = CursorUtil.getColumnIndexOrThrow(_cursor, "showRule");
         int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
         int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNumber");
         ArrayList<DictRule> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpName = _cursor.getString(_cursorIndexOfName);
            String _tmpUrlRule = _cursor.getString(_cursorIndexOfUrlRule);
            String _tmpShowRule = _cursor.getString(_cursorIndexOfShowRule);
            boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
            int _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
            DictRule _item = new DictRule(_tmpName, _tmpUrlRule, _tmpShowRule, _tmpEnabled, _tmpSortNumber);
            _result.add(_item);
         }

         resultList = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return resultList;
   }

   /**
    * No type converters are needed, since every column maps straight to a String, int or boolean.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
