/*
 * Room migration from schema version 69 to 70 that creates the fyParams table, keyed by name, with
 * value, info and type text columns; IF NOT EXISTS avoids an error when the table already exists.
 */
package io.legado.app.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_69_70_Impl extends Migration {
  public AppDatabase_AutoMigration_69_70_Impl() {
    super(69, 70);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `fyParams` (`name` TEXT NOT NULL DEFAULT '', `value` TEXT NOT NULL, `info` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`name`))");
  }
}
