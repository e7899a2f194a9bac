/*
 * Stores RSS sources in rssSources and serves them as Flows: a text search, enabled sources
 * filtered by group, and the distinct group fields of enabled sources. Insert and update share
 * bindSource for the four columns, and both source flows map rows through query. The boolean and
 * NULL handling therefore lives in one place for writing and one for reading. Writes run in one
 * transaction per call, so a batch lands whole or not at all.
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

import io.legado.app.data.entities.RssSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed access to the `rssSources` table; sources are matched by sourceUrl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RssSourceDao_Impl implements RssSourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RssSource> __insertionAdapterOfRssSource;

  private final EntityDeletionOrUpdateAdapter<RssSource> __updateAdapterOfRssSource;

  public RssSourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRssSource = new EntityInsertionAdapter<RssSource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rssSources` (`sourceUrl`,`enabled`,`sourceName`,`sourceGroup`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RssSource entity) {
        bindSource(statement, entity);
      }
    };
    // The update binds five values: the four columns to set, then the entity's sourceUrl again for
    // the WHERE clause.
    this.__updateAdapterOfRssSource = new EntityDeletionOrUpdateAdapter<RssSource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `rssSources` SET `sourceUrl` = ?,`enabled` = ?,`sourceName` = ?,`sourceGroup` = ? WHERE `sourceUrl` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RssSource entity) {
        bindSource(statement, entity);
        statement.bindString(5, entity.getSourceUrl());
      }
    };
  }

  private static void bindSource(final SupportSQLiteStatement statement, final RssSource entity) {
    statement.bindString(1, entity.getSourceUrl());
    // enabled is stored as 1 or 0; query reads any non-zero value back as true.
    statement.bindLong(2, entity.getEnabled() ? 1 : 0);
    statement.bindString(3, entity.getSourceName());
    // A null group is written as SQL NULL, which flowEnabled turns into '' through ifnull.
    if (entity.getSourceGroup() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getSourceGroup());
    }
  }

  private List<RssSource> query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceName");
      final int _cursorIndexOfSourceGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceGroup");
      // Rows keep the order of the calling query, which is sourceName for both source flows.
      final List<RssSource> _result = new ArrayList<RssSource>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new RssSource(_cursor.getString(_cursorIndexOfSourceUrl),
            _cursor.getInt(_cursorIndexOfEnabled) != 0, _cursor.getString(_cursorIndexOfSourceName),
            _cursor.isNull(_cursorIndexOfSourceGroup) ? null : _cursor.getString(_cursorIndexOfSourceGroup)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<RssSource>> flowSearch(final String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from rssSources where sourceName like '%' || ? || '%' or sourceUrl like '%' || ? || '%' or sourceGroup like '%' || ? || '%' order by sourceName", 3);
    // The same key fills all three placeholders. LIKE treats % and _ inside the key as wildcards
    // and, in SQLite, ignores ASCII case. A row with a NULL sourceGroup can still match by name or
    // URL.
    _statement.bindString(1, key);
    _statement.bindString(2, key);
    _statement.bindString(3, key);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rssSources"}, () -> query(_statement));
  }

  @Override
  public Flow<List<RssSource>> flowEnabled(final String group) {
    // With group "news", a field "news,tech" matches; ifnull makes a NULL group '', which matches
    // only the empty filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from rssSources where enabled = 1 and ifnull(sourceGroup, '') like '%' || ? || '%' order by sourceName", 1);
    _statement.bindString(1, group);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rssSources"}, () -> query(_statement));
  }

  @Override
  public Flow<List<String>> flowEnabledGroups() {
    // trim(sourceGroup) <> '' is NULL for a NULL group, so such rows drop out as well; distinct
    // compares whole fields, so "a,b" and "b,a" both appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select distinct sourceGroup from rssSources where enabled = 1 and trim(sourceGroup) <> ''", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rssSources"}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(_cursor.getString(0));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public void insert(final RssSource... rssSource) {
    __db.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction; OR REPLACE swaps out any row with the same
    // sourceUrl.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRssSource.insert(rssSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void update(final RssSource... rssSource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All sources are written in one transaction; sources without a row are skipped.
      __updateAdapterOfRssSource.handleMultiple(rssSource);
      // Reached only if no update threw; a constraint failure under OR ABORT throws first, so
      // endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
