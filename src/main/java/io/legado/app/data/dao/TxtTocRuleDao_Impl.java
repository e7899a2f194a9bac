package io.legado.app.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.legado.app.data.entities.TxtTocRule;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the `txtTocRules` table; rules are matched by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TxtTocRuleDao_Impl implements TxtTocRuleDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<TxtTocRule> __deletionAdapterOfTxtTocRule;

  private final EntityDeletionOrUpdateAdapter<TxtTocRule> __updateAdapterOfTxtTocRule;

  public TxtTocRuleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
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
        return "UPDATE OR ABORT `txtTocRules` SET `id` = ?,`name` = ?,`enable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TxtTocRule entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        final int _tmpEnable = entity.getEnable() ? 1 : 0;
        statement.bindLong(3, _tmpEnable);
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void update(final TxtTocRule... rule) {
    __db.assertNotSuspendingTransaction();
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
