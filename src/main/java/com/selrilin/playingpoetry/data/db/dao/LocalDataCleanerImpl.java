/*
 * Deletes and looks up local poem, favourite, learned-poem, user-added-poem and author rows
 * through the Room database passed to the constructor. Single-row deletes go through one deletion
 * adapter per table, keyed on that table's id column. Author deletes go through two shared
 * prepared statements bound to a raw author id. Lookups use pooled queries whose cursors are
 * mapped by column name into entity objects. Every write runs inside a database transaction that
 * commits only if its statement finishes without throwing, and deleteById and deleteAuthorData
 * wrap the base class's own logic in one such transaction.
 */
package com.selrilin.playingpoetry.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrilin.playingpoetry.data.db.category.Category;
import com.selrilin.playingpoetry.data.db.poem.PoemAddedByUser;
import com.selrilin.playingpoetry.data.db.poem.PoemEntity;
import com.selrilin.playingpoetry.data.db.poem.PoemFavorite;
import com.selrilin.playingpoetry.data.db.poem.PoemLearned;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapters, statements and converter below are built once per instance and reused by every
 * call, so methods keep no per-call state in fields.
 */
public final class LocalDataCleanerImpl extends LocalDataCleaner {
  private final RoomDatabase __db;

  /**
   * Each deletion adapter holds one DELETE keyed on a table's id column, and its bind fills the
   * single parameter from the entity passed to handle.
   */
  private final EntityDeletionOrUpdateAdapter<PoemEntity> __deletionAdapterOfPoemEntity;

  private final EntityDeletionOrUpdateAdapter<PoemFavorite> __deletionAdapterOfPoemFavorite;

  private final EntityDeletionOrUpdateAdapter<PoemLearned> __deletionAdapterOfPoemLearned;

  private final EntityDeletionOrUpdateAdapter<PoemAddedByUser> __deletionAdapterOfPoemAddedByUser;

  /**
   * Rebuilds the categories column text into a List<Category> when poem rows are read; findPoem
   * and findPoemsOfAuthor both use it.
   */
  private final CategoryListConverter __categoryListConverter = new CategoryListConverter();

  /**
   * A compiled statement is reused across calls, so each caller must acquire it before binding and
   * release it afterwards for the next caller to take.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAuthorAddedByUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAuthor;

  /**
   * Every adapter and statement is compiled against the given database, and none runs SQL until a
   * method here uses it.
   */
  public LocalDataCleanerImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfPoemEntity = new EntityDeletionOrUpdateAdapter<PoemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `poem_table` WHERE `poemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PoemEntity value) {
        // A null id binds SQL NULL. Because `poemId` = NULL is never true in SQL, deleting an
        // entity whose id is null removes no rows.
        if (value.getPoemId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPoemId());
        }
      }
    };
    // The delete matches on poemFavoriteId alone, and no other field of the PoemFavorite is
    // consulted.
    this.__deletionAdapterOfPoemFavorite = new EntityDeletionOrUpdateAdapter<PoemFavorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `poem_favorite_table` WHERE `poemFavoriteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PoemFavorite value) {
        if (value.getPoemFavoriteId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPoemFavoriteId());
        }
      }
    };
    this.__deletionAdapterOfPoemLearned = new EntityDeletionOrUpdateAdapter<PoemLearned>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `poem_learned_table` WHERE `poemLearnedId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PoemLearned value) {
        if (value.getPoemLearnedId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPoemLearnedId());
        }
      }
    };
    this.__deletionAdapterOfPoemAddedByUser = new EntityDeletionOrUpdateAdapter<PoemAddedByUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `poem_added_by_user_table` WHERE `poemAddedByUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PoemAddedByUser value) {
        if (value.getPoemAddedByUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPoemAddedByUserId());
        }
      }
    };
    // Unlike the adapters, these statements take an author id string rather than an entity, and
    // they delete every row carrying that id.
    this.__preparedStmtOfDeleteAuthorAddedByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM author_added_by_user_table WHERE authorAddedByUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAuthor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM author_table WHERE authorId = ?";
        return _query;
      }
    };
  }

  @Override
  public void deletePoemAddedByUser(final PoemAddedByUser poem) {
    // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
    // back. The finally block closes the transaction on both paths.
    this.__db.beginTransaction();
    try {
      // handle binds the poem's id into the adapter's DELETE and runs it. A poem with no matching
      // row removes nothing and does not throw.
      this.__deletionAdapterOfPoemAddedByUser.handle(poem);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deletePoem(final PoemEntity poem) {
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfPoemEntity.handle(poem);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deletePoemFavorite(final PoemFavorite poemFavorite) {
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfPoemFavorite.handle(poemFavorite);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deletePoemLearned(final PoemLearned poemLearned) {
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfPoemLearned.handle(poemLearned);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String poemId) {
    // Runs the base class implementation inside a single transaction.
    this.__db.beginTransaction();
    try {
      // Any DAO calls the base method makes run nested inside this transaction, so they commit
      // together only when it returns normally, and an exception from any of them rolls back all
      // of them.
      super.deleteById(poemId);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public PoemEntity findPoem(final String poemId) {
    final String _sql = "SELECT * FROM poem_table WHERE poemId = ?";
    // acquire takes a pooled query object with room for one argument. Its release in the finally
    // block returns it to the pool, so the object must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (poemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poemId);
    }
    // The cursor is opened directly on the calling thread, so this lookup blocks until SQLite
    // answers.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      // Column indexes are resolved by name once, before any row is read. A missing column throws
      // instead of silently reading the wrong field, so renaming a column requires matching names
      // here.
      final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final PoemEntity _result;
      // Only the first matching row is read, and any others are ignored. With no match the method
      // returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpPoemId;
        _tmpPoemId = _cursor.getString(_cursorIndexOfPoemId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        final List<Category> _tmpCategories;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategories);
        // The categories column holds text that the converter turns back into a list. Any change
        // to how it is stored must match the toJson call used when poems are saved.
        _tmpCategories = this.__categoryListConverter.fromJson(_tmp);
        final String _tmpAuthorId;
        _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        final boolean _tmpPaid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPaid);
        // SQLite has no boolean type, so paid is read as an integer: 0 gives false, and any other
        // value, such as 1, gives true.
        _tmpPaid = _tmp_1 != 0;
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _result = new PoemEntity(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpAuthorId,_tmpPaid,_tmpUpdatedDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no row matches.
   */
  @Override
  public PoemFavorite findPoemFavorite(final String poemId) {
    // The poemId argument is compared with the poemFavoriteId column.
    final String _sql = "SELECT * FROM poem_favorite_table WHERE poemFavoriteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (poemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poemId);
    }
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      // Only poemFavoriteId is mapped, so any other column in the row is not carried into the
      // result.
      final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemFavoriteId");
      final PoemFavorite _result;
      if (_cursor.moveToFirst()) {
        final String _tmpPoemFavoriteId;
        _tmpPoemFavoriteId = _cursor.getString(_cursorIndexOfPoemFavoriteId);
        _result = new PoemFavorite(_tmpPoemFavoriteId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no row matches.
   */
  @Override
  public PoemLearned findPoemLearned(final String poemId) {
    final String _sql = "SELECT * FROM poem_learned_table WHERE poemLearnedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (poemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poemId);
    }
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemLearnedId");
      // mistakes and learnedTimeSec are read as int and learnedDate as long, in the order the
      // PoemLearned constructor takes them.
      final int _cursorIndexOfMistakes = CursorUtil.getColumnIndexOrThrow(_cursor, "mistakes");
      final int _cursorIndexOfLearnedTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedTimeSec");
      final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedDate");
      final PoemLearned _result;
      if (_cursor.moveToFirst()) {
        final String _tmpPoemLearnedId;
        _tmpPoemLearnedId = _cursor.getString(_cursorIndexOfPoemLearnedId);
        final int _tmpMistakes;
        _tmpMistakes = _cursor.getInt(_cursorIndexOfMistakes);
        final int _tmpLearnedTimeSec;
        _tmpLearnedTimeSec = _cursor.getInt(_cursorIndexOfLearnedTimeSec);
        final long _tmpLearnedDate;
        _tmpLearnedDate = _cursor.getLong(_cursorIndexOfLearnedDate);
        _result = new PoemLearned(_tmpPoemLearnedId,_tmpMistakes,_tmpLearnedTimeSec,_tmpLearnedDate);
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
  public PoemAddedByUser findPoemAddedByUser(final String poemId) {
    // The poemId argument is compared with poemAddedByUserId, and a null id binds NULL, which
    // matches no row.
    final String _sql = "SELECT * FROM poem_added_by_user_table WHERE poemAddedByUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (poemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poemId);
    }
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemAddedByUserId");
      final int _cursorIndexOfPoemAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "poemAddedDate");
      final PoemAddedByUser _result;
      // A match yields the id and poemAddedDate of the first row; no match yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpPoemAddedByUserId;
        _tmpPoemAddedByUserId = _cursor.getString(_cursorIndexOfPoemAddedByUserId);
        final long _tmpPoemAddedDate;
        _tmpPoemAddedDate = _cursor.getLong(_cursorIndexOfPoemAddedDate);
        _result = new PoemAddedByUser(_tmpPoemAddedByUserId,_tmpPoemAddedDate);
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
  public void deleteAuthorData(final String authorIdToDeleteBy) {
    // Runs the base class implementation inside a single transaction.
    this.__db.beginTransaction();
    try {
      // As in deleteById, DAO calls made by the base method commit or roll back as one unit with
      // this transaction.
      super.deleteAuthorData(authorIdToDeleteBy);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<PoemEntity> findPoemsOfAuthor(final String authorIdToFindBy) {
    // Several rows can share an author id, so every matching row is collected rather than just the
    // first.
    final String _sql = "SELECT * FROM poem_table WHERE authorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (authorIdToFindBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, authorIdToFindBy);
    }
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false);
    try {
      final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      // The list is sized from getCount so it never has to grow. With no matching rows the result
      // is an empty list, never null.
      final List<PoemEntity> _result = new ArrayList<PoemEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once,
      // including the first.
      while(_cursor.moveToNext()) {
        final PoemEntity _item;
        final String _tmpPoemId;
        _tmpPoemId = _cursor.getString(_cursorIndexOfPoemId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        final List<Category> _tmpCategories;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategories);
        _tmpCategories = this.__categoryListConverter.fromJson(_tmp);
        final String _tmpAuthorId;
        _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        final boolean _tmpPaid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_1 != 0;
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item = new PoemEntity(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpAuthorId,_tmpPaid,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAuthorAddedByUser(final String authorId) {
    // The statement is bound before the transaction starts. Its release in the finally block comes
    // after endTransaction and happens even when the delete throws, so the shared statement is
    // never left checked out.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAuthorAddedByUser.acquire();
    int _argIndex = 1;
    if (authorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, authorId);
    }
    this.__db.beginTransaction();
    try {
      // executeUpdateDelete removes every row with this id and returns the count, which is
      // discarded here. A null id matches nothing, so the call then deletes zero rows.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAuthorAddedByUser.release(_stmt);
    }
  }

  @Override
  public void deleteAuthor(final String authorId) {
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAuthor.acquire();
    int _argIndex = 1;
    if (authorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, authorId);
    }
    this.__db.beginTransaction();
    try {
      // Same pattern as deleteAuthorAddedByUser, but against author_table keyed on authorId.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAuthor.release(_stmt);
    }
  }
}
