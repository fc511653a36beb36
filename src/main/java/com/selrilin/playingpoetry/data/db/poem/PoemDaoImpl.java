/*
 * Reads and writes a user's poem state in a Room SQLite database. Favorites, learned records and
 * visits are written through prepared insert and delete adapters, and each write runs in its own
 * transaction. Every read that yields PoemSelection uses one join of poem_table with the author,
 * favorite, learned, added-by-user and visited tables, then copies each row into a PoemSelection;
 * a null joined id there means the poem lacks that state. List reads return paging factories that
 * fetch the query page by page and refresh when any joined table changes. Single reads either run
 * at once on the calling thread or, in observePoem, run again through LiveData after each change.
 */
package com.selrilin.playingpoetry.data.db.poem;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrilin.playingpoetry.data.db.dao.CategoryListConverter;
import com.selrilin.playingpoetry.data.db.category.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PoemDao on top of one RoomDatabase. Every query builds its SQL text in place and
 * binds arguments in order, starting at index 1. Writes go through the adapters held in the
 * fields. The PoemSelection reads share one column list, so a change to that list must be made in
 * every query string and in every matching row-mapping block.
 */
public final class PoemDaoImpl implements PoemDao {
  /**
   * The database that every query, adapter, transaction and invalidation tracker in this class
   * goes through. It is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes one PoemFavorite row, using the statement and bind rule set up in the constructor. Only
   * insertFavorite uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPoemFavorite;

  /**
   * Writes one PoemLearned row with all four columns. Only insertLearned uses it, inside that
   * method's own transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPoemLearned;

  /**
   * Writes one PoemVisitedByUser row with its id, last visit date and visit count. Only
   * insertVisit uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPoemVisitedByUser;

  /**
   * One converter instance, shared by the row mapping of every PoemSelection query here, turns the
   * categories column text into a list of Category values through fromJson.
   */
  private final CategoryListConverter __categoryListConverter = new CategoryListConverter();

  /**
   * Deletes a favorite row by its id alone. deleteFavorite calls it directly, and
   * deleteFavoriteById calls it through deleteFavorite.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPoemFavorite;

  /**
   * Builds the three insert adapters and the one delete adapter against the given database. Each
   * adapter pairs a fixed SQL string with a bind method that copies entity fields into positional
   * arguments. The fields are final, so the adapters cannot be swapped after construction.
   */
  public PoemDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoemFavorite = new EntityInsertionAdapter<PoemFavorite>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert of a favorite whose id clashes with a key constraint
        // overwrite the earlier row instead of failing. Marking the same poem twice then leaves
        // one row, not an error.
        return "INSERT OR REPLACE INTO `poem_favorite_table`(`poemFavoriteId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoemFavorite value) {
        // SQLite positions start at 1. A null id is bound as SQL NULL rather than passed to
        // bindString, and the table's own constraints then decide whether such a row is accepted.
        if (value.getPoemFavoriteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoemFavoriteId());
        }
      }
    };
    this.__insertionAdapterOfPoemLearned = new EntityInsertionAdapter<PoemLearned>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind positions below: id at 1, mistakes at 2,
        // learnedTimeSec at 3, learnedDate at 4. With OR REPLACE, learning a poem again under a
        // clashing key replaces its earlier mistakes, time and date with the new values.
        return "INSERT OR REPLACE INTO `poem_learned_table`(`poemLearnedId`,`mistakes`,`learnedTimeSec`,`learnedDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoemLearned value) {
        if (value.getPoemLearnedId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoemLearnedId());
        }
        // The three numeric values are bound as 64-bit integers with no null check, so each is
        // always stored as a number. learnedDate is later compared against fromDate and uptoDate
        // in the date-filtered queries.
        stmt.bindLong(2, value.getMistakes());
        stmt.bindLong(3, value.getLearnedTimeSec());
        stmt.bindLong(4, value.getLearnedDate());
      }
    };
    this.__insertionAdapterOfPoemVisitedByUser = new EntityInsertionAdapter<PoemVisitedByUser>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a visit written for a poem that already has a clashing row overwrites
        // both the last visit date and the visit count. Any incrementing must therefore happen
        // before the new value is written.
        return "INSERT OR REPLACE INTO `poem_visited_by_user_table`(`poemVisitedByUserId`,`poemLastVisitedDate`,`poemVisitedTimes`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoemVisitedByUser value) {
        if (value.getPoemVisitedByUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoemVisitedByUserId());
        }
        // Positions 2 and 3 follow the column list in the SQL above. Swapping them would store the
        // visit count as the date and the date as the count.
        stmt.bindLong(2, value.getPoemLastVisitedDate());
        stmt.bindLong(3, value.getPoemVisitedTimes());
      }
    };
    this.__deletionAdapterOfPoemFavorite = new EntityDeletionOrUpdateAdapter<PoemFavorite>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to match, so any PoemFavorite carrying the right id deletes the row.
        // If no row has that id, the statement changes nothing and does not fail.
        return "DELETE FROM `poem_favorite_table` WHERE `poemFavoriteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoemFavorite value) {
        // A null id binds SQL NULL. The comparison poemFavoriteId = NULL is never true in SQL, so
        // such a call deletes nothing.
        if (value.getPoemFavoriteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoemFavoriteId());
        }
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, PoemSelection> getPagedFavorites() {
    // The INNER JOIN on poem_favorite_table keeps only poems that have a favorite row, so
    // poemFavoriteId is non-null in every result. The other joins are LEFT, so a poem with no
    // learned, added or visited row still appears, with those ids null. ORDER BY title keeps page
    // boundaries stable between fetches.
    final String _sql = "SELECT  p.poemId, p.title, p.text, p.releaseDate, p.categories, p.authorId, p.paid ,  a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl ,  poem_favorite_table.poemFavoriteId, poem_learned_table.poemLearnedId, poem_learned_table.learnedDate,poem_added_by_user_table.poemAddedByUserId, poem_visited_by_user_table.poemVisitedByUserId  FROM   poem_table AS p   LEFT  JOIN author_table AS a ON p.authorId = a.authorId  INNER  JOIN poem_favorite_table ON p.poemId = poem_favorite_table.poemFavoriteId  LEFT  JOIN poem_learned_table ON p.poemId = poem_learned_table.poemLearnedId  LEFT  JOIN poem_added_by_user_table ON p.poemId = poem_added_by_user_table.poemAddedByUserId  LEFT  JOIN poem_visited_by_user_table ON p.poemId = poem_visited_by_user_table.poemVisitedByUserId  ORDER BY title ";
    // The query takes no arguments, so the pooled statement is acquired with room for zero
    // bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A factory rather than a list: the paging library calls create each time it needs a fresh
    // source, such as after an invalidation. Every source shares the one statement built above.
    return new DataSource.Factory<Integer, PoemSelection>() {
      @Override
      public DataSource create() {
        return createDataSource();
      }

      public LimitOffsetDataSource<PoemSelection> createDataSource() {
        // The data source runs the statement page by page with LIMIT and OFFSET, and counts the
        // total rows to size the list. It watches the six named tables, so a write to any of them
        // invalidates it and triggers a new create. The false argument means each page query is
        // not wrapped in a transaction.
        return new LimitOffsetDataSource<PoemSelection>(PoemDaoImpl.this.__db, _statement, false, "poem_table","author_table","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table") {
          @Override
          protected List<PoemSelection> convertRows(Cursor cursor) {
            // Column positions are looked up once per page, not once per row.
            // getColumnIndexOrThrow throws if a name is missing from the result, so renaming a
            // column in the SQL without changing it here fails at the first page load.
            final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(cursor, "poemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
            // Both p.authorId and a.authorId come back under the same column name, so both lookups
            // resolve by the name authorId alone.
            final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(cursor, "poemFavoriteId");
            final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(cursor, "poemLearnedId");
            final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(cursor, "learnedDate");
            final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemAddedByUserId");
            final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemVisitedByUserId");
            // The list is sized from the cursor's row count, which for one page is at most the
            // page's LIMIT.
            final List<PoemSelection> _result = new ArrayList<PoemSelection>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PoemSelection _item;
              final String _tmpPoemId;
              _tmpPoemId = cursor.getString(_cursorIndexOfPoemId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final List<Category> _tmpCategories;
              final String _tmp;
              // The categories column holds text that fromJson turns into a Category list. This
              // list is what getPagedPoemsByCategory matches against with LIKE, in its raw text
              // form.
              _tmp = cursor.getString(_cursorIndexOfCategories);
              _tmpCategories = __categoryListConverter.fromJson(_tmp);
              final String _tmpAuthorId;
              _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
              final boolean _tmpPaid;
              final int _tmp_1;
              // paid is stored as an integer and read back as a boolean: any nonzero value, such
              // as 1, becomes true, and 0 becomes false.
              _tmp_1 = cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp_1 != 0;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = cursor.getString(_cursorIndexOfAuthorId_1);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpMiddleName;
              _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
              final String _tmpPoemFavoriteId;
              _tmpPoemFavoriteId = cursor.getString(_cursorIndexOfPoemFavoriteId);
              final String _tmpPoemLearnedId;
              _tmpPoemLearnedId = cursor.getString(_cursorIndexOfPoemLearnedId);
              final Long _tmpLearnedDate;
              // learnedDate is NULL for poems with no learned row under a LEFT JOIN. The isNull
              // check keeps it as a null Long instead of letting getLong return 0, which would
              // look like a real date.
              if (cursor.isNull(_cursorIndexOfLearnedDate)) {
                _tmpLearnedDate = null;
              } else {
                _tmpLearnedDate = cursor.getLong(_cursorIndexOfLearnedDate);
              }
              final String _tmpPoemAddedByUserId;
              _tmpPoemAddedByUserId = cursor.getString(_cursorIndexOfPoemAddedByUserId);
              final String _tmpPoemVisitedByUserId;
              _tmpPoemVisitedByUserId = cursor.getString(_cursorIndexOfPoemVisitedByUserId);
              // Constructor arguments are positional; _tmpPaid comes sixth, before the author
              // fields. The joined ids (favorite, learned, added, visited) act as flags: non-null
              // means the poem has that state.
              _item = new PoemSelection(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpPaid,_tmpAuthorId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpAvatarUrl,_tmpPoemFavoriteId,_tmpPoemLearnedId,_tmpLearnedDate,_tmpPoemAddedByUserId,_tmpPoemVisitedByUserId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, PoemSelection> getPagedLearnedFrom(final long fromDate) {
    // Same join as the favorites list, except that poem_learned_table is the INNER JOIN, so only
    // learned poems appear. The >= makes fromDate inclusive: with fromDate 1000, a row dated 1000
    // is kept and one dated 999 is dropped.
    final String _sql = "SELECT  p.poemId, p.title, p.text, p.releaseDate, p.categories, p.authorId, p.paid ,  a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl ,  poem_favorite_table.poemFavoriteId, poem_learned_table.poemLearnedId, poem_learned_table.learnedDate,poem_added_by_user_table.poemAddedByUserId, poem_visited_by_user_table.poemVisitedByUserId  FROM   poem_table AS p   LEFT  JOIN author_table AS a ON p.authorId = a.authorId  LEFT  JOIN poem_favorite_table ON p.poemId = poem_favorite_table.poemFavoriteId  INNER  JOIN poem_learned_table ON p.poemId = poem_learned_table.poemLearnedId  LEFT  JOIN poem_added_by_user_table ON p.poemId = poem_added_by_user_table.poemAddedByUserId  LEFT  JOIN poem_visited_by_user_table ON p.poemId = poem_visited_by_user_table.poemVisitedByUserId  WHERE poem_learned_table.learnedDate >= ?   ORDER BY title ";
    // The date is bound once, when the factory is built. To change the range, call the method
    // again and get a new factory rather than reusing the old one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromDate);
    return new DataSource.Factory<Integer, PoemSelection>() {
      @Override
      public DataSource create() {
        return createDataSource();
      }

      public LimitOffsetDataSource<PoemSelection> createDataSource() {
        // Same paging and invalidation as the favorites list. Because the filter value is fixed in
        // the shared statement, every data source this factory creates applies the same fromDate.
        return new LimitOffsetDataSource<PoemSelection>(PoemDaoImpl.this.__db, _statement, false, "poem_table","author_table","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table") {
          @Override
          protected List<PoemSelection> convertRows(Cursor cursor) {
            final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(cursor, "poemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
            final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(cursor, "poemFavoriteId");
            final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(cursor, "poemLearnedId");
            final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(cursor, "learnedDate");
            final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemAddedByUserId");
            final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemVisitedByUserId");
            final List<PoemSelection> _result = new ArrayList<PoemSelection>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PoemSelection _item;
              final String _tmpPoemId;
              _tmpPoemId = cursor.getString(_cursorIndexOfPoemId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final List<Category> _tmpCategories;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfCategories);
              _tmpCategories = __categoryListConverter.fromJson(_tmp);
              final String _tmpAuthorId;
              _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
              final boolean _tmpPaid;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPaid);
              // An integer 2 in paid would also give true; only 0 gives false.
              _tmpPaid = _tmp_1 != 0;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = cursor.getString(_cursorIndexOfAuthorId_1);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpMiddleName;
              _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
              final String _tmpPoemFavoriteId;
              _tmpPoemFavoriteId = cursor.getString(_cursorIndexOfPoemFavoriteId);
              final String _tmpPoemLearnedId;
              _tmpPoemLearnedId = cursor.getString(_cursorIndexOfPoemLearnedId);
              final Long _tmpLearnedDate;
              // Under the INNER JOIN on learned rows, learnedDate comes from a real row, so it is
              // null only if a stored value was NULL. Earlier rows here always come from
              // insertLearned, which binds a number.
              if (cursor.isNull(_cursorIndexOfLearnedDate)) {
                _tmpLearnedDate = null;
              } else {
                _tmpLearnedDate = cursor.getLong(_cursorIndexOfLearnedDate);
              }
              final String _tmpPoemAddedByUserId;
              _tmpPoemAddedByUserId = cursor.getString(_cursorIndexOfPoemAddedByUserId);
              final String _tmpPoemVisitedByUserId;
              _tmpPoemVisitedByUserId = cursor.getString(_cursorIndexOfPoemVisitedByUserId);
              _item = new PoemSelection(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpPaid,_tmpAuthorId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpAvatarUrl,_tmpPoemFavoriteId,_tmpPoemLearnedId,_tmpLearnedDate,_tmpPoemAddedByUserId,_tmpPoemVisitedByUserId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<PoemSelection> observePoem(final String poemId) {
    // Looks up one poem by id with every LEFT join, so the poem is returned whether or not it is a
    // favorite, learned, added or visited. ORDER BY does not change a single-row result.
    final String _sql = "SELECT  p.poemId, p.title, p.text, p.releaseDate, p.categories, p.authorId, p.paid ,  a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl ,  poem_favorite_table.poemFavoriteId, poem_learned_table.poemLearnedId, poem_learned_table.learnedDate,poem_added_by_user_table.poemAddedByUserId, poem_visited_by_user_table.poemVisitedByUserId  FROM   poem_table AS p   LEFT  JOIN author_table AS a ON p.authorId = a.authorId  LEFT  JOIN poem_favorite_table ON p.poemId = poem_favorite_table.poemFavoriteId  LEFT  JOIN poem_learned_table ON p.poemId = poem_learned_table.poemLearnedId  LEFT  JOIN poem_added_by_user_table ON p.poemId = poem_added_by_user_table.poemAddedByUserId  LEFT  JOIN poem_visited_by_user_table ON p.poemId = poem_visited_by_user_table.poemVisitedByUserId  WHERE poemId = ?  ORDER BY title ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null poemId binds SQL NULL. poemId = NULL never matches, so the LiveData then emits null.
    if (poemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poemId);
    }
    // The tracker runs the callable on a background thread while the LiveData is observed, and
    // again after any write to one of the listed tables. An insertFavorite or insertVisit for this
    // poem therefore pushes a fresh PoemSelection to observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"poem_table","author_table","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table"}, new Callable<PoemSelection>() {
      @Override
      public PoemSelection call() throws Exception {
        // Each run opens a new cursor on the same bound statement. The statement is reused across
        // runs, which is why it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemFavoriteId");
          final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemLearnedId");
          final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedDate");
          final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemAddedByUserId");
          final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemVisitedByUserId");
          final PoemSelection _result;
          // Only the first row is read; any further rows are ignored. An empty result, such as an
          // unknown id, gives null rather than an exception.
          if(_cursor.moveToFirst()) {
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
            _tmpCategories = __categoryListConverter.fromJson(_tmp);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            final boolean _tmpPaid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_1 != 0;
            final String _tmpAuthorId_1;
            _tmpAuthorId_1 = _cursor.getString(_cursorIndexOfAuthorId_1);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            final String _tmpAvatarUrl;
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            final String _tmpPoemFavoriteId;
            _tmpPoemFavoriteId = _cursor.getString(_cursorIndexOfPoemFavoriteId);
            final String _tmpPoemLearnedId;
            _tmpPoemLearnedId = _cursor.getString(_cursorIndexOfPoemLearnedId);
            final Long _tmpLearnedDate;
            if (_cursor.isNull(_cursorIndexOfLearnedDate)) {
              _tmpLearnedDate = null;
            } else {
              _tmpLearnedDate = _cursor.getLong(_cursorIndexOfLearnedDate);
            }
            final String _tmpPoemAddedByUserId;
            _tmpPoemAddedByUserId = _cursor.getString(_cursorIndexOfPoemAddedByUserId);
            final String _tmpPoemVisitedByUserId;
            _tmpPoemVisitedByUserId = _cursor.getString(_cursorIndexOfPoemVisitedByUserId);
            _result = new PoemSelection(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpPaid,_tmpAuthorId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpAvatarUrl,_tmpPoemFavoriteId,_tmpPoemLearnedId,_tmpLearnedDate,_tmpPoemAddedByUserId,_tmpPoemVisitedByUserId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping throws, so repeated
          // invalidations do not leave cursors open.
          _cursor.close();
        }
      }

      // The callable may run many times for the LiveData's lifetime, so the pooled statement is
      // returned only when the callable object itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertFavorite(final PoemFavorite poemFavorite) {
    // Begin, mark successful, then end in finally. If the insert throws, the success mark is
    // skipped, endTransaction rolls the insert back, and the exception still reaches the caller.
    __db.beginTransaction();
    try {
      // The commit at endTransaction is what lets the invalidation tracker refresh the paging
      // sources and LiveData that watch poem_favorite_table.
      __insertionAdapterOfPoemFavorite.insert(poemFavorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLearned(final PoemLearned poemLearned) {
    // Same transaction pattern as insertFavorite. A failed insert leaves poem_learned_table
    // unchanged.
    __db.beginTransaction();
    try {
      // After commit, the learned lists and any observed poem are refreshed through their watched
      // tables, since each of those queries names poem_learned_table.
      __insertionAdapterOfPoemLearned.insert(poemLearned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVisit(final PoemVisitedByUser poemVisitedByUser) {
    // Same transaction pattern as the other inserts. When recordVisit calls this through the
    // default body, the transaction started here nests inside the one recordVisit opened.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoemVisitedByUser.insert(poemVisitedByUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, PoemSelection> getPagedLearned() {
    // Lists every learned poem with no date filter: the INNER JOIN on learned rows alone decides
    // membership. It returns the union of getPagedLearnedFrom and getPagedLearnedUntil for any
    // single date.
    final String _sql = "SELECT  p.poemId, p.title, p.text, p.releaseDate, p.categories, p.authorId, p.paid ,  a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl ,  poem_favorite_table.poemFavoriteId, poem_learned_table.poemLearnedId, poem_learned_table.learnedDate,poem_added_by_user_table.poemAddedByUserId, poem_visited_by_user_table.poemVisitedByUserId  FROM   poem_table AS p   LEFT  JOIN author_table AS a ON p.authorId = a.authorId  LEFT  JOIN poem_favorite_table ON p.poemId = poem_favorite_table.poemFavoriteId  INNER  JOIN poem_learned_table ON p.poemId = poem_learned_table.poemLearnedId  LEFT  JOIN poem_added_by_user_table ON p.poemId = poem_added_by_user_table.poemAddedByUserId  LEFT  JOIN poem_visited_by_user_table ON p.poemId = poem_visited_by_user_table.poemVisitedByUserId   ORDER BY title ";
    // No placeholders, so nothing is bound and the statement is fixed for every data source this
    // factory makes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PoemSelection>() {
      @Override
      public DataSource create() {
        return createDataSource();
      }

      public LimitOffsetDataSource<PoemSelection> createDataSource() {
        // Watches the same six tables, so adding a learned record with insertLearned invalidates
        // this list and the pager reloads it.
        return new LimitOffsetDataSource<PoemSelection>(PoemDaoImpl.this.__db, _statement, false, "poem_table","author_table","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table") {
          @Override
          protected List<PoemSelection> convertRows(Cursor cursor) {
            final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(cursor, "poemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
            final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(cursor, "poemFavoriteId");
            final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(cursor, "poemLearnedId");
            final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(cursor, "learnedDate");
            final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemAddedByUserId");
            final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemVisitedByUserId");
            // Page size comes from the LIMIT that the data source adds, so an empty page gives an
            // empty list, not null.
            final List<PoemSelection> _result = new ArrayList<PoemSelection>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PoemSelection _item;
              final String _tmpPoemId;
              _tmpPoemId = cursor.getString(_cursorIndexOfPoemId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final List<Category> _tmpCategories;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfCategories);
              _tmpCategories = __categoryListConverter.fromJson(_tmp);
              final String _tmpAuthorId;
              _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
              final boolean _tmpPaid;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp_1 != 0;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = cursor.getString(_cursorIndexOfAuthorId_1);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpMiddleName;
              _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
              final String _tmpPoemFavoriteId;
              _tmpPoemFavoriteId = cursor.getString(_cursorIndexOfPoemFavoriteId);
              final String _tmpPoemLearnedId;
              _tmpPoemLearnedId = cursor.getString(_cursorIndexOfPoemLearnedId);
              final Long _tmpLearnedDate;
              // For the learned lists this branch mostly reads real dates. For the LEFT-joined
              // lists it is the usual case for unlearned poems.
              if (cursor.isNull(_cursorIndexOfLearnedDate)) {
                _tmpLearnedDate = null;
              } else {
                _tmpLearnedDate = cursor.getLong(_cursorIndexOfLearnedDate);
              }
              final String _tmpPoemAddedByUserId;
              _tmpPoemAddedByUserId = cursor.getString(_cursorIndexOfPoemAddedByUserId);
              final String _tmpPoemVisitedByUserId;
              _tmpPoemVisitedByUserId = cursor.getString(_cursorIndexOfPoemVisitedByUserId);
              _item = new PoemSelection(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpPaid,_tmpAuthorId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpAvatarUrl,_tmpPoemFavoriteId,_tmpPoemLearnedId,_tmpLearnedDate,_tmpPoemAddedByUserId,_tmpPoemVisitedByUserId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public PoemSelection findPoem(final String poemId) {
    // Same SQL and row mapping as observePoem, but it runs once, at once, on the calling thread.
    // Room normally refuses queries on the main thread, so this is meant for a background caller.
    final String _sql = "SELECT  p.poemId, p.title, p.text, p.releaseDate, p.categories, p.authorId, p.paid ,  a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl ,  poem_favorite_table.poemFavoriteId, poem_learned_table.poemLearnedId, poem_learned_table.learnedDate,poem_added_by_user_table.poemAddedByUserId, poem_visited_by_user_table.poemVisitedByUserId  FROM   poem_table AS p   LEFT  JOIN author_table AS a ON p.authorId = a.authorId  LEFT  JOIN poem_favorite_table ON p.poemId = poem_favorite_table.poemFavoriteId  LEFT  JOIN poem_learned_table ON p.poemId = poem_learned_table.poemLearnedId  LEFT  JOIN poem_added_by_user_table ON p.poemId = poem_added_by_user_table.poemAddedByUserId  LEFT  JOIN poem_visited_by_user_table ON p.poemId = poem_visited_by_user_table.poemVisitedByUserId  WHERE poemId = ?  ORDER BY title ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in observePoem, a null id binds SQL NULL and the method returns null.
    if (poemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poemId);
    }
    // The query runs right away. The cursor belongs to this method and is closed in the finally
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemFavoriteId");
      final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemLearnedId");
      final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedDate");
      final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemAddedByUserId");
      final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemVisitedByUserId");
      final PoemSelection _result;
      // Only the first row is mapped. No row gives a null result rather than an exception, which
      // callers must check.
      if(_cursor.moveToFirst()) {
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
        _tmpCategories = __categoryListConverter.fromJson(_tmp);
        final String _tmpAuthorId;
        _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        final boolean _tmpPaid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_1 != 0;
        final String _tmpAuthorId_1;
        _tmpAuthorId_1 = _cursor.getString(_cursorIndexOfAuthorId_1);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpMiddleName;
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        final String _tmpAvatarUrl;
        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        final String _tmpPoemFavoriteId;
        _tmpPoemFavoriteId = _cursor.getString(_cursorIndexOfPoemFavoriteId);
        final String _tmpPoemLearnedId;
        _tmpPoemLearnedId = _cursor.getString(_cursorIndexOfPoemLearnedId);
        final Long _tmpLearnedDate;
        if (_cursor.isNull(_cursorIndexOfLearnedDate)) {
          _tmpLearnedDate = null;
        } else {
          _tmpLearnedDate = _cursor.getLong(_cursorIndexOfLearnedDate);
        }
        final String _tmpPoemAddedByUserId;
        _tmpPoemAddedByUserId = _cursor.getString(_cursorIndexOfPoemAddedByUserId);
        final String _tmpPoemVisitedByUserId;
        _tmpPoemVisitedByUserId = _cursor.getString(_cursorIndexOfPoemVisitedByUserId);
        _result = new PoemSelection(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpPaid,_tmpAuthorId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpAvatarUrl,_tmpPoemFavoriteId,_tmpPoemLearnedId,_tmpLearnedDate,_tmpPoemAddedByUserId,_tmpPoemVisitedByUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement is released on every exit, including when
      // mapping throws. Unlike the LiveData path, the statement is used once here, so it can go
      // back to the pool at once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteFavorite(final PoemFavorite item) {
    // Same transaction pattern as the inserts. A thrown exception rolls back and is passed on to
    // the caller.
    __db.beginTransaction();
    try {
      // handle binds the item's id and runs the DELETE. A missing row is not an error; nothing is
      // removed.
      __deletionAdapterOfPoemFavorite.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, PoemSelection> getPagedAddedByUser() {
    // The INNER JOIN on poem_added_by_user_table keeps only poems that have such a row, so
    // poemAddedByUserId is non-null in every result. This join sits last in the SQL, but that
    // changes neither the selected columns nor their names.
    final String _sql = "SELECT  p.poemId, p.title, p.text, p.releaseDate, p.categories, p.authorId, p.paid ,  a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl ,  poem_favorite_table.poemFavoriteId, poem_learned_table.poemLearnedId, poem_learned_table.learnedDate,poem_added_by_user_table.poemAddedByUserId, poem_visited_by_user_table.poemVisitedByUserId  FROM   poem_table AS p   LEFT  JOIN author_table AS a ON p.authorId = a.authorId  LEFT  JOIN poem_favorite_table ON p.poemId = poem_favorite_table.poemFavoriteId  LEFT  JOIN poem_learned_table ON p.poemId = poem_learned_table.poemLearnedId  LEFT  JOIN poem_visited_by_user_table ON p.poemId = poem_visited_by_user_table.poemVisitedByUserId  INNER  JOIN poem_added_by_user_table ON p.poemId = poem_added_by_user_table.poemAddedByUserId  ORDER BY title ";
    // Zero bindings, like the other unfiltered lists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PoemSelection>() {
      @Override
      public DataSource create() {
        return createDataSource();
      }

      public LimitOffsetDataSource<PoemSelection> createDataSource() {
        // The watched-table list follows the SQL's join order, so the added-by-user table comes
        // last. Order does not matter, but all six tables must be listed for invalidation to cover
        // the query.
        return new LimitOffsetDataSource<PoemSelection>(PoemDaoImpl.this.__db, _statement, false, "poem_table","author_table","poem_favorite_table","poem_learned_table","poem_visited_by_user_table","poem_added_by_user_table") {
          @Override
          protected List<PoemSelection> convertRows(Cursor cursor) {
            final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(cursor, "poemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
            final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(cursor, "poemFavoriteId");
            final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(cursor, "poemLearnedId");
            final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(cursor, "learnedDate");
            final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemAddedByUserId");
            final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemVisitedByUserId");
            // Sized per page, as in the other paged lists.
            final List<PoemSelection> _result = new ArrayList<PoemSelection>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PoemSelection _item;
              final String _tmpPoemId;
              _tmpPoemId = cursor.getString(_cursorIndexOfPoemId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final List<Category> _tmpCategories;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfCategories);
              _tmpCategories = __categoryListConverter.fromJson(_tmp);
              final String _tmpAuthorId;
              _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
              final boolean _tmpPaid;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp_1 != 0;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = cursor.getString(_cursorIndexOfAuthorId_1);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpMiddleName;
              _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
              final String _tmpPoemFavoriteId;
              _tmpPoemFavoriteId = cursor.getString(_cursorIndexOfPoemFavoriteId);
              final String _tmpPoemLearnedId;
              _tmpPoemLearnedId = cursor.getString(_cursorIndexOfPoemLearnedId);
              final Long _tmpLearnedDate;
              // Added poems that were never learned arrive with a null learnedDate here, through
              // the LEFT JOIN on learned rows.
              if (cursor.isNull(_cursorIndexOfLearnedDate)) {
                _tmpLearnedDate = null;
              } else {
                _tmpLearnedDate = cursor.getLong(_cursorIndexOfLearnedDate);
              }
              final String _tmpPoemAddedByUserId;
              _tmpPoemAddedByUserId = cursor.getString(_cursorIndexOfPoemAddedByUserId);
              final String _tmpPoemVisitedByUserId;
              _tmpPoemVisitedByUserId = cursor.getString(_cursorIndexOfPoemVisitedByUserId);
              _item = new PoemSelection(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpPaid,_tmpAuthorId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpAvatarUrl,_tmpPoemFavoriteId,_tmpPoemLearnedId,_tmpLearnedDate,_tmpPoemAddedByUserId,_tmpPoemVisitedByUserId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, PoemSelection> getPagedLearnedUntil(final long uptoDate) {
    // The date is exclusive: a poem with learnedDate equal to uptoDate is left out. Together with
    // getPagedLearnedFrom on the same value, each learned poem falls in exactly one of the two
    // lists.
    final String _sql = "SELECT  p.poemId, p.title, p.text, p.releaseDate, p.categories, p.authorId, p.paid ,  a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl ,  poem_favorite_table.poemFavoriteId, poem_learned_table.poemLearnedId, poem_learned_table.learnedDate,poem_added_by_user_table.poemAddedByUserId, poem_visited_by_user_table.poemVisitedByUserId  FROM   poem_table AS p   LEFT  JOIN author_table AS a ON p.authorId = a.authorId  LEFT  JOIN poem_favorite_table ON p.poemId = poem_favorite_table.poemFavoriteId  INNER  JOIN poem_learned_table ON p.poemId = poem_learned_table.poemLearnedId  LEFT  JOIN poem_added_by_user_table ON p.poemId = poem_added_by_user_table.poemAddedByUserId  LEFT  JOIN poem_visited_by_user_table ON p.poemId = poem_visited_by_user_table.poemVisitedByUserId  WHERE poem_learned_table.learnedDate < ?   ORDER BY title ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once for the factory's lifetime. For example, uptoDate 1000 keeps a row dated 999 and
    // drops one dated 1000.
    _statement.bindLong(_argIndex, uptoDate);
    return new DataSource.Factory<Integer, PoemSelection>() {
      @Override
      public DataSource create() {
        return createDataSource();
      }

      public LimitOffsetDataSource<PoemSelection> createDataSource() {
        // Each page query applies the same uptoDate. Invalidation reloads the rows but never
        // changes the bound date.
        return new LimitOffsetDataSource<PoemSelection>(PoemDaoImpl.this.__db, _statement, false, "poem_table","author_table","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table") {
          @Override
          protected List<PoemSelection> convertRows(Cursor cursor) {
            final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(cursor, "poemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
            final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(cursor, "poemFavoriteId");
            final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(cursor, "poemLearnedId");
            final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(cursor, "learnedDate");
            final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemAddedByUserId");
            final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemVisitedByUserId");
            final List<PoemSelection> _result = new ArrayList<PoemSelection>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PoemSelection _item;
              final String _tmpPoemId;
              _tmpPoemId = cursor.getString(_cursorIndexOfPoemId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final List<Category> _tmpCategories;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfCategories);
              _tmpCategories = __categoryListConverter.fromJson(_tmp);
              final String _tmpAuthorId;
              _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
              final boolean _tmpPaid;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp_1 != 0;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = cursor.getString(_cursorIndexOfAuthorId_1);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpMiddleName;
              _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
              final String _tmpPoemFavoriteId;
              _tmpPoemFavoriteId = cursor.getString(_cursorIndexOfPoemFavoriteId);
              final String _tmpPoemLearnedId;
              _tmpPoemLearnedId = cursor.getString(_cursorIndexOfPoemLearnedId);
              final Long _tmpLearnedDate;
              if (cursor.isNull(_cursorIndexOfLearnedDate)) {
                _tmpLearnedDate = null;
              } else {
                _tmpLearnedDate = cursor.getLong(_cursorIndexOfLearnedDate);
              }
              final String _tmpPoemAddedByUserId;
              _tmpPoemAddedByUserId = cursor.getString(_cursorIndexOfPoemAddedByUserId);
              final String _tmpPoemVisitedByUserId;
              _tmpPoemVisitedByUserId = cursor.getString(_cursorIndexOfPoemVisitedByUserId);
              _item = new PoemSelection(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpPaid,_tmpAuthorId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpAvatarUrl,_tmpPoemFavoriteId,_tmpPoemLearnedId,_tmpLearnedDate,_tmpPoemAddedByUserId,_tmpPoemVisitedByUserId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, PoemSelection> getPagedPoemsByAuthor(final String authorId) {
    // Filters by the poem's own authorId column, not the author table's. A poem whose author has
    // no author_table row still matches, with the name and avatar fields null.
    final String _sql = "SELECT  p.poemId, p.title, p.text, p.releaseDate, p.categories, p.authorId, p.paid ,  a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl ,  poem_favorite_table.poemFavoriteId, poem_learned_table.poemLearnedId, poem_learned_table.learnedDate,poem_added_by_user_table.poemAddedByUserId, poem_visited_by_user_table.poemVisitedByUserId  FROM   poem_table AS p   LEFT  JOIN author_table AS a ON p.authorId = a.authorId  LEFT  JOIN poem_favorite_table ON p.poemId = poem_favorite_table.poemFavoriteId  LEFT  JOIN poem_learned_table ON p.poemId = poem_learned_table.poemLearnedId  LEFT  JOIN poem_added_by_user_table ON p.poemId = poem_added_by_user_table.poemAddedByUserId  LEFT  JOIN poem_visited_by_user_table ON p.poemId = poem_visited_by_user_table.poemVisitedByUserId  WHERE p.authorId = ?  ORDER BY title ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null authorId binds SQL NULL. p.authorId = NULL never matches, so the list is empty even
    // for poems with no author.
    if (authorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, authorId);
    }
    return new DataSource.Factory<Integer, PoemSelection>() {
      @Override
      public DataSource create() {
        return createDataSource();
      }

      public LimitOffsetDataSource<PoemSelection> createDataSource() {
        // Same six watched tables, so a favorite or learned change on any listed poem also reloads
        // this author's list.
        return new LimitOffsetDataSource<PoemSelection>(PoemDaoImpl.this.__db, _statement, false, "poem_table","author_table","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table") {
          @Override
          protected List<PoemSelection> convertRows(Cursor cursor) {
            final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(cursor, "poemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
            final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(cursor, "poemFavoriteId");
            final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(cursor, "poemLearnedId");
            final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(cursor, "learnedDate");
            final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemAddedByUserId");
            final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemVisitedByUserId");
            final List<PoemSelection> _result = new ArrayList<PoemSelection>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PoemSelection _item;
              final String _tmpPoemId;
              _tmpPoemId = cursor.getString(_cursorIndexOfPoemId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final List<Category> _tmpCategories;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfCategories);
              // The stored categories text is decoded per row. The LIKE filter in
              // getPagedPoemsByCategory, by contrast, works on this column's raw text before any
              // decoding.
              _tmpCategories = __categoryListConverter.fromJson(_tmp);
              final String _tmpAuthorId;
              _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
              final boolean _tmpPaid;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp_1 != 0;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = cursor.getString(_cursorIndexOfAuthorId_1);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpMiddleName;
              _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
              final String _tmpPoemFavoriteId;
              _tmpPoemFavoriteId = cursor.getString(_cursorIndexOfPoemFavoriteId);
              final String _tmpPoemLearnedId;
              _tmpPoemLearnedId = cursor.getString(_cursorIndexOfPoemLearnedId);
              final Long _tmpLearnedDate;
              if (cursor.isNull(_cursorIndexOfLearnedDate)) {
                _tmpLearnedDate = null;
              } else {
                _tmpLearnedDate = cursor.getLong(_cursorIndexOfLearnedDate);
              }
              final String _tmpPoemAddedByUserId;
              _tmpPoemAddedByUserId = cursor.getString(_cursorIndexOfPoemAddedByUserId);
              final String _tmpPoemVisitedByUserId;
              _tmpPoemVisitedByUserId = cursor.getString(_cursorIndexOfPoemVisitedByUserId);
              _item = new PoemSelection(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpPaid,_tmpAuthorId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpAvatarUrl,_tmpPoemFavoriteId,_tmpPoemLearnedId,_tmpLearnedDate,_tmpPoemAddedByUserId,_tmpPoemVisitedByUserId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, PoemSelection> getPagedPoemsByCategory(final String categoryId) {
    // categories LIKE ? matches against the stored categories text. No wildcards are added here:
    // passing 7 matches only a value that is exactly 7, while %7% matches any text containing 7.
    // SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT  p.poemId, p.title, p.text, p.releaseDate, p.categories, p.authorId, p.paid ,  a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl ,  poem_favorite_table.poemFavoriteId, poem_learned_table.poemLearnedId, poem_learned_table.learnedDate,poem_added_by_user_table.poemAddedByUserId, poem_visited_by_user_table.poemVisitedByUserId  FROM   poem_table AS p   LEFT  JOIN author_table AS a ON p.authorId = a.authorId  LEFT  JOIN poem_favorite_table ON p.poemId = poem_favorite_table.poemFavoriteId  LEFT  JOIN poem_learned_table ON p.poemId = poem_learned_table.poemLearnedId  LEFT  JOIN poem_added_by_user_table ON p.poemId = poem_added_by_user_table.poemAddedByUserId  LEFT  JOIN poem_visited_by_user_table ON p.poemId = poem_visited_by_user_table.poemVisitedByUserId  WHERE categories LIKE ?  ORDER BY title ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryId binds NULL. LIKE NULL is never true, so the list is empty.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    return new DataSource.Factory<Integer, PoemSelection>() {
      @Override
      public DataSource create() {
        return createDataSource();
      }

      public LimitOffsetDataSource<PoemSelection> createDataSource() {
        // Invalidation covers all six joined tables even though only poem_table's categories
        // column is filtered on.
        return new LimitOffsetDataSource<PoemSelection>(PoemDaoImpl.this.__db, _statement, false, "poem_table","author_table","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table") {
          @Override
          protected List<PoemSelection> convertRows(Cursor cursor) {
            final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(cursor, "poemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
            final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(cursor, "poemFavoriteId");
            final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(cursor, "poemLearnedId");
            final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(cursor, "learnedDate");
            final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemAddedByUserId");
            final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemVisitedByUserId");
            final List<PoemSelection> _result = new ArrayList<PoemSelection>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PoemSelection _item;
              final String _tmpPoemId;
              _tmpPoemId = cursor.getString(_cursorIndexOfPoemId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final List<Category> _tmpCategories;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfCategories);
              // Each page decodes the same column that the WHERE clause matched as text.
              _tmpCategories = __categoryListConverter.fromJson(_tmp);
              final String _tmpAuthorId;
              _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
              final boolean _tmpPaid;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp_1 != 0;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = cursor.getString(_cursorIndexOfAuthorId_1);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpMiddleName;
              _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
              final String _tmpPoemFavoriteId;
              _tmpPoemFavoriteId = cursor.getString(_cursorIndexOfPoemFavoriteId);
              final String _tmpPoemLearnedId;
              _tmpPoemLearnedId = cursor.getString(_cursorIndexOfPoemLearnedId);
              final Long _tmpLearnedDate;
              if (cursor.isNull(_cursorIndexOfLearnedDate)) {
                _tmpLearnedDate = null;
              } else {
                _tmpLearnedDate = cursor.getLong(_cursorIndexOfLearnedDate);
              }
              final String _tmpPoemAddedByUserId;
              _tmpPoemAddedByUserId = cursor.getString(_cursorIndexOfPoemAddedByUserId);
              final String _tmpPoemVisitedByUserId;
              _tmpPoemVisitedByUserId = cursor.getString(_cursorIndexOfPoemVisitedByUserId);
              _item = new PoemSelection(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpPaid,_tmpAuthorId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpAvatarUrl,_tmpPoemFavoriteId,_tmpPoemLearnedId,_tmpLearnedDate,_tmpPoemAddedByUserId,_tmpPoemVisitedByUserId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public PoemFavorite findFavorite(final String favoriteId) {
    // Reads only the favorite table, with none of the joins. Its use is to test whether a given id
    // is marked as a favorite.
    final String _sql = "SELECT * FROM poem_favorite_table WHERE poemFavoriteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so no row matches and null is returned.
    if (favoriteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, favoriteId);
    }
    // Runs at once on the calling thread, like findPoem.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemFavoriteId");
      final PoemFavorite _result;
      // A non-null result means a favorite row exists for the id; null means none exists.
      if(_cursor.moveToFirst()) {
        final String _tmpPoemFavoriteId;
        _tmpPoemFavoriteId = _cursor.getString(_cursorIndexOfPoemFavoriteId);
        _result = new PoemFavorite(_tmpPoemFavoriteId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, as in the other one-shot
      // lookups.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, PoemSelection> searchPoems(final String query) {
    // Two placeholders, one for title and one for text, so a poem matches if either field matches.
    // As with the category filter, the caller supplies any % wildcards: the query abc finds only
    // exact matches, while %abc% finds any containing text.
    final String _sql = "SELECT  p.poemId, p.title, p.text, p.releaseDate, p.categories, p.authorId, p.paid ,  a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl ,  poem_favorite_table.poemFavoriteId, poem_learned_table.poemLearnedId, poem_learned_table.learnedDate,poem_added_by_user_table.poemAddedByUserId, poem_visited_by_user_table.poemVisitedByUserId  FROM   poem_table AS p   LEFT  JOIN author_table AS a ON p.authorId = a.authorId  LEFT  JOIN poem_favorite_table ON p.poemId = poem_favorite_table.poemFavoriteId  LEFT  JOIN poem_learned_table ON p.poemId = poem_learned_table.poemLearnedId  LEFT  JOIN poem_added_by_user_table ON p.poemId = poem_added_by_user_table.poemAddedByUserId  LEFT  JOIN poem_visited_by_user_table ON p.poemId = poem_visited_by_user_table.poemVisitedByUserId  WHERE title LIKE ? OR text LIKE ?  ORDER BY title ";
    // Acquired with room for two bindings, because the same query string fills both placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same value is bound at position 1 for the title test and at position 2 for the text
    // test. A null query binds NULL to both, and the result is then empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The index moves to 2 explicitly. Reusing index 1 would leave the text placeholder unbound.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new DataSource.Factory<Integer, PoemSelection>() {
      @Override
      public DataSource create() {
        return createDataSource();
      }

      public LimitOffsetDataSource<PoemSelection> createDataSource() {
        // The search text is fixed for this factory. A new search needs a new call, since
        // invalidation only reloads the same bound query.
        return new LimitOffsetDataSource<PoemSelection>(PoemDaoImpl.this.__db, _statement, false, "poem_table","author_table","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table") {
          @Override
          protected List<PoemSelection> convertRows(Cursor cursor) {
            final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(cursor, "poemId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
            final int _cursorIndexOfAuthorId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            final int _cursorIndexOfPoemFavoriteId = CursorUtil.getColumnIndexOrThrow(cursor, "poemFavoriteId");
            final int _cursorIndexOfPoemLearnedId = CursorUtil.getColumnIndexOrThrow(cursor, "poemLearnedId");
            final int _cursorIndexOfLearnedDate = CursorUtil.getColumnIndexOrThrow(cursor, "learnedDate");
            final int _cursorIndexOfPoemAddedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemAddedByUserId");
            final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "poemVisitedByUserId");
            final List<PoemSelection> _result = new ArrayList<PoemSelection>(cursor.getCount());
            while (cursor.moveToNext()) {
              final PoemSelection _item;
              final String _tmpPoemId;
              _tmpPoemId = cursor.getString(_cursorIndexOfPoemId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpText;
              _tmpText = cursor.getString(_cursorIndexOfText);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final List<Category> _tmpCategories;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfCategories);
              // Categories are decoded for search results as well, so each matching row yields a
              // full PoemSelection.
              _tmpCategories = __categoryListConverter.fromJson(_tmp);
              final String _tmpAuthorId;
              _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
              final boolean _tmpPaid;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfPaid);
              _tmpPaid = _tmp_1 != 0;
              final String _tmpAuthorId_1;
              _tmpAuthorId_1 = cursor.getString(_cursorIndexOfAuthorId_1);
              final String _tmpFirstName;
              _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              final String _tmpMiddleName;
              _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
              final String _tmpPoemFavoriteId;
              _tmpPoemFavoriteId = cursor.getString(_cursorIndexOfPoemFavoriteId);
              final String _tmpPoemLearnedId;
              _tmpPoemLearnedId = cursor.getString(_cursorIndexOfPoemLearnedId);
              final Long _tmpLearnedDate;
              if (cursor.isNull(_cursorIndexOfLearnedDate)) {
                _tmpLearnedDate = null;
              } else {
                _tmpLearnedDate = cursor.getLong(_cursorIndexOfLearnedDate);
              }
              final String _tmpPoemAddedByUserId;
              _tmpPoemAddedByUserId = cursor.getString(_cursorIndexOfPoemAddedByUserId);
              final String _tmpPoemVisitedByUserId;
              _tmpPoemVisitedByUserId = cursor.getString(_cursorIndexOfPoemVisitedByUserId);
              _item = new PoemSelection(_tmpPoemId,_tmpTitle,_tmpText,_tmpReleaseDate,_tmpCategories,_tmpPaid,_tmpAuthorId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpAvatarUrl,_tmpPoemFavoriteId,_tmpPoemLearnedId,_tmpLearnedDate,_tmpPoemAddedByUserId,_tmpPoemVisitedByUserId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public PoemVisitedByUser findVisit(final String poemVisitedByUserId) {
    // Reads the visit row alone, with no joins, and returns its stored date and count. The
    // existing comment on recordVisit places the visit update in the interface's default body.
    final String _sql = "SELECT * FROM poem_visited_by_user_table WHERE poemVisitedByUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, matches no row, and gives a null result.
    if (poemVisitedByUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, poemVisitedByUserId);
    }
    // A synchronous query on the calling thread, like the other find methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPoemVisitedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemVisitedByUserId");
      final int _cursorIndexOfPoemLastVisitedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "poemLastVisitedDate");
      final int _cursorIndexOfPoemVisitedTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "poemVisitedTimes");
      final PoemVisitedByUser _result;
      if(_cursor.moveToFirst()) {
        final String _tmpPoemVisitedByUserId;
        _tmpPoemVisitedByUserId = _cursor.getString(_cursorIndexOfPoemVisitedByUserId);
        final long _tmpPoemLastVisitedDate;
        // Both numeric columns are read as long primitives with no null check. A NULL stored there
        // would come back as 0, but insertVisit always binds numbers.
        _tmpPoemLastVisitedDate = _cursor.getLong(_cursorIndexOfPoemLastVisitedDate);
        final long _tmpPoemVisitedTimes;
        _tmpPoemVisitedTimes = _cursor.getLong(_cursorIndexOfPoemVisitedTimes);
        // The constructor takes the id, the last visit date and the visit count, in that order,
        // matching the insert adapter's column order.
        _result = new PoemVisitedByUser(_tmpPoemVisitedByUserId,_tmpPoemLastVisitedDate,_tmpPoemVisitedTimes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteFavoriteById(final String favoriteId) {
    // Wraps the id in a PoemFavorite so that the delete adapter can bind it. Only the id is read
    // from the object, so no other state is needed.
    deleteFavorite(new PoemFavorite(favoriteId));
  }

  @Override
  public void recordVisit(final String id) {
    // Opens the outer transaction for the whole visit update. Any DAO writes that the default body
    // makes join this transaction, and a thrown exception rolls them all back together.
    __db.beginTransaction();
    try {
      // The body lives in the interface's default implementation; it runs inside this transaction.
      PoemDao.DefaultImpls.recordVisit(this, id);
      // Marked successful only after the default body returns normally. endTransaction then
      // commits the whole update at once, and the watched tables are invalidated a single time.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
