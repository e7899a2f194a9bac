/*
 * Room migration from schema version 68 to 69 that adds a nullable integer fyBookId column to
 * books, so existing rows read it as NULL.
 */
package io.legado.app.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_68_69_Impl extends Migration {
  public AppDatabase_AutoMigration_68_69_Impl() {
    super(68, 69);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `books` ADD COLUMN `fyBookId` INTEGER DEFAULT NULL");
  }
}
