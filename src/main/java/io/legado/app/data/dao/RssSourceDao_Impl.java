package io.legado.app.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.legado.app.data.entities.RssSource;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the `rssSources` table; sources are matched by sourceUrl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RssSourceDao_Impl implements RssSourceDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<RssSource> __updateAdapterOfRssSource;

  public RssSourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfRssSource = new EntityDeletionOrUpdateAdapter<RssSource>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `rssSources` SET `sourceUrl` = ?,`enabled` = ? WHERE `sourceUrl` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RssSource entity) {
        statement.bindString(1, entity.getSourceUrl());
        final int _tmpEnabled = entity.getEnabled() ? 1 : 0;
        statement.bindLong(2, _tmpEnabled);
        statement.bindString(3, entity.getSourceUrl());
      }
    };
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
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
