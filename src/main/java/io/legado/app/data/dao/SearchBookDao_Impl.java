/*
 * Writes search results to searchBooks. insert binds each SearchBook to a 14-column INSERT OR
 * REPLACE statement, compiled once in the constructor, and runs a batch inside one transaction. No
 * reads are served here.
 */
package io.legado.app.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.legado.app.data.entities.SearchBook;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the `searchBooks` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchBookDao_Impl implements SearchBookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchBook> __insertionAdapterOfSearchBook;

  public SearchBookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so its compiled statement is reused across insert calls.
    this.__insertionAdapterOfSearchBook = new EntityInsertionAdapter<SearchBook>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: an entry with the same bookUrl is deleted and written anew.
        return "INSERT OR REPLACE INTO `searchBooks` (`bookUrl`,`origin`,`originName`,`type`,`name`,`author`,`kind`,`coverUrl`,`intro`,`wordCount`,`latestChapterTitle`,`tocUrl`,`variable`,`originOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchBook entity) {
        // Positions follow the column list in createQuery one for one; adding a column means
        // adding it to both at the same position.
        statement.bindString(1, entity.getBookUrl());
        statement.bindString(2, entity.getOrigin());
        statement.bindString(3, entity.getOriginName());
        // The numeric fields type and originOrder go through bindLong.
        statement.bindLong(4, entity.getType());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getAuthor());
        // kind, coverUrl, intro, wordCount, latestChapterTitle and variable may be null and are
        // bound as SQL NULL; the other text fields are bound directly.
        if (entity.getKind() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getKind());
        }
        if (entity.getCoverUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCoverUrl());
        }
        if (entity.getIntro() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIntro());
        }
        if (entity.getWordCount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWordCount());
        }
        if (entity.getLatestChapterTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLatestChapterTitle());
        }
        statement.bindString(12, entity.getTocUrl());
        if (entity.getVariable() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVariable());
        }
        statement.bindLong(14, entity.getOriginOrder());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: every field binds as a string or number with no type converter.
    return Collections.emptyList();
  }

  @Override
  public void insert(final SearchBook... searchBook) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only after setTransactionSuccessful, so a failure on any entry
    // discards the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchBook.insert(searchBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
