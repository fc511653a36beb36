/*
 * Implements AuthorDao on a Room database. Writes pass an entity to one of four prebuilt insert or
 * delete adapters, and each runs inside its own transaction. Reads run SQL that LEFT JOINs
 * author_table with the favorite table and the added-by-user table, plus the poem tables for
 * detailed reads, then turn cursor rows into AuthorSelection or AuthorSelectionDetailed objects.
 * LiveData and paged reads keep their statement and list the tables whose changes trigger a
 * reload. One-shot reads acquire a statement, query it, then close the cursor and release the
 * statement in a finally block.
 */
package com.selrilin.playingpoetry.data.db.author;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method uses the single database passed to the constructor, so all adapters, transactions
 * and invalidation tracking act on the same connection pool.
 */
public final class AuthorDaoImpl implements AuthorDao {
    /**
     * Used to open transactions, run queries and reach the invalidation tracker. Every adapter
     * below is also created against this same instance.
     */
    private final RoomDatabase database;

    /**
     * Uses INSERT OR REPLACE on a one-column table, so inserting an id that is already stored
     * causes no error.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAuthorFavorite;

    /**
     * INSERT OR REPLACE here rewrites all nine columns of a row with a matching key, so a null
     * field in the new entity overwrites a stored value with NULL.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAuthorEntity;

    /**
     * Writes the author id together with a numeric date. The date is bound with bindLong, and no
     * null branch is shown for it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAuthorAddedByUserEntity;

    /**
     * Deletes by authorFavoriteId alone, so any AuthorFavorite carrying the right id removes the
     * row.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAuthorFavorite;

    /**
     * Only stores the database and creates the adapter objects. Each adapter supplies its SQL
     * through createQuery and fills parameters through bind.
     */
    public AuthorDaoImpl(RoomDatabase db) {
        this.database = db;
        this.__insertionAdapterOfAuthorFavorite = new EntityInsertionAdapter<AuthorFavorite>(db) {
            @Override
            public String createQuery() {
                // The single placeholder is index 1, which bind below fills.
                return "INSERT OR REPLACE INTO `author_favorite_table`(`authorFavoriteId`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AuthorFavorite authorFavorite) {
                // A null id is bound explicitly as NULL, because Android's bindString rejects a
                // null value.
                if (authorFavorite.getAuthorFavoriteId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, authorFavorite.getAuthorFavoriteId());
                }
            }
        };
        this.__insertionAdapterOfAuthorEntity = new EntityInsertionAdapter<AuthorEntity>(db) {
            @Override
            public String createQuery() {
                // The column order here fixes the parameter indexes used in bind: authorId is 1,
                // firstName 2, lastName 3, middleName 4, avatarUrl 5, lifePeriod 6, birthDate 7,
                // deathDate 8 and wikipediaUrl 9. Reordering the columns requires renumbering
                // every bind call.
                return "INSERT OR REPLACE INTO `author_table`(`authorId`,`firstName`,`lastName`,`middleName`,`avatarUrl`,`lifePeriod`,`birthDate`,`deathDate`,`wikipediaUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AuthorEntity authorEntity) {
                // Each nullable text column repeats the same rule: bind NULL when the getter
                // returns null, otherwise bind the string at that column's fixed index.
                if (authorEntity.getAuthorId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, authorEntity.getAuthorId());
                }
                if (authorEntity.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, authorEntity.getFirstName());
                }
                if (authorEntity.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, authorEntity.getLastName());
                }
                if (authorEntity.getMiddleName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, authorEntity.getMiddleName());
                }
                if (authorEntity.getAvatarUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, authorEntity.getAvatarUrl());
                }
                if (authorEntity.getLifePeriod() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, authorEntity.getLifePeriod());
                }
                if (authorEntity.getBirthDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, authorEntity.getBirthDate());
                }
                if (authorEntity.getDeathDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, authorEntity.getDeathDate());
                }
                if (authorEntity.getWikipediaUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, authorEntity.getWikipediaUrl());
                }
            }
        };
        this.__insertionAdapterOfAuthorAddedByUserEntity = new EntityInsertionAdapter<AuthorAddedByUserEntity>(db) {
            @Override
            public String createQuery() {
                // Two placeholders: index 1 is the author id and index 2 is the date.
                return "INSERT OR REPLACE INTO `author_added_by_user_table`(`authorAddedByUserId`,`authorAddedByUserDate`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AuthorAddedByUserEntity authorAddedByUserEntity) {
                if (authorAddedByUserEntity.getAuthorAddedByUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, authorAddedByUserEntity.getAuthorAddedByUserId());
                }
                // The date goes straight into parameter 2 as an integer value.
                statement.bindLong(2, authorAddedByUserEntity.getAuthorAddedByUserDate());
            }
        };
        this.__deletionAdapterOfAuthorFavorite = new EntityDeletionOrUpdateAdapter<AuthorFavorite>(db) {
            @Override
            public String createQuery() {
                // If no row matches the id, the statement deletes nothing and raises no error.
                return "DELETE FROM `author_favorite_table` WHERE `authorFavoriteId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AuthorFavorite authorFavorite) {
                if (authorFavorite.getAuthorFavoriteId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, authorFavorite.getAuthorFavoriteId());
                }
            }
        };
    }

    @Override
    public void insertAuthorFavorite(AuthorFavorite authorFavorite) {
        // The order is begin, write, mark successful, then end in finally. If the write throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so a failed insert
        // leaves no partial change.
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfAuthorFavorite.insert(authorFavorite);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAuthor(AuthorEntity authorEntity) {
        // Same transaction pattern as insertAuthorFavorite. Because of INSERT OR REPLACE, an
        // existing authorId is overwritten rather than rejected.
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfAuthorEntity.insert(authorEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAuthorAddedByUser(AuthorAddedByUserEntity authorAddedByUserEntity) {
        // Same transaction pattern. An existing authorAddedByUserId row is replaced, which also
        // replaces its date.
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfAuthorAddedByUserEntity.insert(authorAddedByUserEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAuthorFavorite(AuthorFavorite authorFavorite) {
        // handle returns how many rows it removed, and that count is not used, so deleting a
        // favorite that is not stored simply does nothing.
        this.database.beginTransaction();
        try {
            // Binds the object's id into the prepared DELETE and runs it.
            this.__deletionAdapterOfAuthorFavorite.handle(authorFavorite);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public DataSource.Factory<Integer, AuthorSelection> getAuthorSelectionsFactory() {
        // The CASE gives 0 to rows with a matching favorite and 1 to the rest, so favorites sort
        // first, then each group sorts by lastName. Example: lastNames A (not favorite), C
        // (favorite) and B (favorite) come out as B, C, A. The 0 means the query has no bind
        // arguments.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl, author_favorite_table.authorFavoriteId , author_added_by_user_table.authorAddedByUserId, author_added_by_user_table.authorAddedByUserDate FROM author_table AS a LEFT JOIN author_favorite_table ON a.authorId = author_favorite_table.authorFavoriteId LEFT JOIN author_added_by_user_table ON a.authorId = author_added_by_user_table.authorAddedByUserId ORDER BY CASE WHEN author_favorite_table.authorFavoriteId IS NULL THEN 1 ELSE 0 END, a.lastName ", 0);
        // Each create call builds a new data source, and all of them reuse the one statement
        // acquired above.
        return new DataSource.Factory<Integer, AuthorSelection>() {
            @Override
            public LimitOffsetDataSource<AuthorSelection> create() {
                // LimitOffsetDataSource loads pages of this statement using limit and offset and
                // invalidates itself when any of the three named tables changes. The false
                // argument means the query does not run inside a transaction.
                return new LimitOffsetDataSource<AuthorSelection>(AuthorDaoImpl.this.database, statement, false, "author_table", "author_favorite_table", "author_added_by_user_table") {
                    @Override
                    protected List<AuthorSelection> convertRows(Cursor cursor) {
                        // Column indexes are looked up by name for each page, and an exception is
                        // thrown if the query does not return a column.
                        int authorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
                        int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                        int lastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                        int middleNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
                        int avatarUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
                        int authorFavoriteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorFavoriteId");
                        int authorAddedByUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorAddedByUserId");
                        // The capacity is the number of rows in the current page's cursor, not the
                        // total number of authors.
                        List<AuthorSelection> list = new ArrayList<>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            AuthorSelection authorSelection;
                            String authorId = cursor.getString(authorIdColumn);
                            String firstName = cursor.getString(firstNameColumn);
                            String lastName = cursor.getString(lastNameColumn);
                            String middleName = cursor.getString(middleNameColumn);
                            String avatarUrl = cursor.getString(avatarUrlColumn);
                            // Both joined ids are null when the LEFT JOIN found no matching row. A
                            // non-null authorFavoriteId therefore marks a favorite, and a non-null
                            // authorAddedByUserId marks an author the user added.
                            String authorFavoriteId = cursor.getString(authorFavoriteIdColumn);
                            String authorAddedByUserId = cursor.getString(authorAddedByUserIdColumn);
                            // The constructor receives seven values in this order. The query's
                            // authorAddedByUserDate column is not read here.
                            authorSelection = new AuthorSelection(authorId, firstName, lastName, middleName, avatarUrl, authorFavoriteId, authorAddedByUserId);
                            list.add(authorSelection);
                        }
                        return list;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<List<AuthorSelection>> observeAuthorSelections() {
        // Same SQL and ordering as the paged factory, but the full result is loaded into one list
        // each time it runs.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl, author_favorite_table.authorFavoriteId , author_added_by_user_table.authorAddedByUserId, author_added_by_user_table.authorAddedByUserDate FROM author_table AS a LEFT JOIN author_favorite_table ON a.authorId = author_favorite_table.authorFavoriteId LEFT JOIN author_added_by_user_table ON a.authorId = author_added_by_user_table.authorAddedByUserId ORDER BY CASE WHEN author_favorite_table.authorFavoriteId IS NULL THEN 1 ELSE 0 END, a.lastName ", 0);
        // The tracker re-runs the callable whenever any of these three tables changes while the
        // LiveData is observed. A table joined in the SQL but missing from this array would not
        // trigger a refresh.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"author_table", "author_favorite_table", "author_added_by_user_table"}, new Callable<List<AuthorSelection>>() {
            @Override
            public List<AuthorSelection> call() throws Exception {
                // The cursor is closed in finally after each run. The statement is kept because
                // the next invalidation runs it again.
                Cursor cursor = DBUtil.query(AuthorDaoImpl.this.database, statement, false);
                try {
                    int authorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
                    int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int middleNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
                    int avatarUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
                    int authorFavoriteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorFavoriteId");
                    int authorAddedByUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorAddedByUserId");
                    // Sized to the full row count, because this query has no paging.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while(cursor.moveToNext()) {
                        AuthorSelection authorSelection;
                        String authorId = cursor.getString(authorIdColumn);
                        String firstName = cursor.getString(firstNameColumn);
                        String lastName = cursor.getString(lastNameColumn);
                        String middleName = cursor.getString(middleNameColumn);
                        String avatarUrl = cursor.getString(avatarUrlColumn);
                        // Null here means the author is not a favorite, because the LEFT JOIN
                        // found no row.
                        String authorFavoriteId = cursor.getString(authorFavoriteIdColumn);
                        String authorAddedByUserId = cursor.getString(authorAddedByUserIdColumn);
                        authorSelection = new AuthorSelection(authorId, firstName, lastName, middleName, avatarUrl, authorFavoriteId, authorAddedByUserId);
                        arrayList.add(authorSelection);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The query is reused on every invalidation, so it is only released when the callable is collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public DataSource.Factory<Integer, AuthorSelection> searchAuthorSelectionsFactory(String query) {
        // The same text is bound to both LIKE placeholders, so a row matches when either firstName
        // or lastName matches. No wildcards are added here: "%ov%" matches names containing "ov",
        // while "ov" alone matches only a name equal to it (SQLite LIKE ignores case for ASCII). A
        // null query makes both LIKE tests NULL, so no rows come back.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl, author_favorite_table.authorFavoriteId , author_added_by_user_table.authorAddedByUserId, author_added_by_user_table.authorAddedByUserDate FROM author_table AS a LEFT JOIN author_favorite_table ON a.authorId = author_favorite_table.authorFavoriteId LEFT JOIN author_added_by_user_table ON a.authorId = author_added_by_user_table.authorAddedByUserId  WHERE a.firstName LIKE ? OR a.lastName LIKE ? ORDER BY CASE WHEN author_favorite_table.authorFavoriteId IS NULL THEN 1 ELSE 0 END, a.lastName ", 2);
        // The parameters are bound once, before the factory exists, so every data source it
        // creates searches for the same text.
        if (query == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, query);
        }
        if (query == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, query);
        }
        return new DataSource.Factory<Integer, AuthorSelection>() {
            @Override
            public LimitOffsetDataSource<AuthorSelection> create() {
                // Watches the same three tables as the unfiltered paged query, so adding or
                // removing a favorite reorders search results too.
                return new LimitOffsetDataSource<AuthorSelection>(AuthorDaoImpl.this.database, statement, false, "author_table", "author_favorite_table", "author_added_by_user_table") {
                    @Override
                    protected List<AuthorSelection> convertRows(Cursor cursor) {
                        int authorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
                        int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                        int lastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                        int middleNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
                        int avatarUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
                        int authorFavoriteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorFavoriteId");
                        int authorAddedByUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorAddedByUserId");
                        List<AuthorSelection> list = new ArrayList<>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            AuthorSelection authorSelection;
                            String authorId = cursor.getString(authorIdColumn);
                            String firstName = cursor.getString(firstNameColumn);
                            String lastName = cursor.getString(lastNameColumn);
                            String middleName = cursor.getString(middleNameColumn);
                            String avatarUrl = cursor.getString(avatarUrlColumn);
                            // The favorite and added-by-user ids follow the same null rule as in
                            // the unfiltered list.
                            String authorFavoriteId = cursor.getString(authorFavoriteIdColumn);
                            String authorAddedByUserId = cursor.getString(authorAddedByUserIdColumn);
                            authorSelection = new AuthorSelection(authorId, firstName, lastName, middleName, avatarUrl, authorFavoriteId, authorAddedByUserId);
                            list.add(authorSelection);
                        }
                        return list;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<AuthorSelectionDetailed> observeAuthorDetailed(String id) {
        // COUNT(x) counts only non-null values, so authors with no poems get 0 for all three
        // counts. GROUP BY a.authorId folds the joined poem rows into one row. Example: an author
        // with 3 poems, of which 1 is a favorite and 2 are learned, gives poemsAll 3,
        // poemsFavorite 1, poemsLearned 2.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl, a.lifePeriod, a.birthDate, a.deathDate, a.wikipediaUrl, author_favorite_table.authorFavoriteId , author_added_by_user_table.authorAddedByUserId, author_added_by_user_table.authorAddedByUserDate, COUNT(poemId) as poemsAll, COUNT(poemFavoriteId) as poemsFavorite, COUNT(poemLearnedId) as poemsLearned FROM author_table AS a LEFT JOIN poem_table ON poem_table.authorId = a.authorId LEFT JOIN poem_favorite_table ON poem_favorite_table.poemFavoriteId = poem_table.poemId LEFT JOIN poem_learned_table ON poem_learned_table.poemLearnedId = poem_table.poemId LEFT JOIN author_favorite_table ON a.authorId = author_favorite_table.authorFavoriteId LEFT JOIN author_added_by_user_table ON a.authorId = author_added_by_user_table.authorAddedByUserId  WHERE a.authorId = ? GROUP BY a.authorId", 1);
        // A null id binds NULL, and "authorId = NULL" never holds in SQL, so the result is empty.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // Six tables are watched because the counts depend on the poem tables. A change to a
        // poem's favorite or learned state therefore reloads this author's details.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"author_table", "poem_table", "poem_favorite_table", "poem_learned_table", "author_favorite_table", "author_added_by_user_table"}, new Callable<AuthorSelectionDetailed>() {
            @Override
            public AuthorSelectionDetailed call() throws Exception {
                Cursor cursor = DBUtil.query(AuthorDaoImpl.this.database, statement, false);
                try {
                    int authorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
                    int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int middleNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
                    int avatarUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
                    int lifePeriodColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lifePeriod");
                    int birthDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "birthDate");
                    int deathDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deathDate");
                    int wikipediaUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wikipediaUrl");
                    int authorFavoriteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorFavoriteId");
                    int authorAddedByUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorAddedByUserId");
                    int authorAddedByUserDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorAddedByUserDate");
                    int poemsAllColumn = CursorUtil.getColumnIndexOrThrow(cursor, "poemsAll");
                    int poemsFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "poemsFavorite");
                    int poemsLearnedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "poemsLearned");
                    AuthorSelectionDetailed authorSelectionDetailed;
                    // With no author matching the id, the cursor is empty and the LiveData emits
                    // null instead of throwing.
                    if (cursor.moveToFirst()) {
                        String authorId = cursor.getString(authorIdColumn);
                        String firstName = cursor.getString(firstNameColumn);
                        String lastName = cursor.getString(lastNameColumn);
                        String middleName = cursor.getString(middleNameColumn);
                        String avatarUrl = cursor.getString(avatarUrlColumn);
                        String lifePeriod = cursor.getString(lifePeriodColumn);
                        String birthDate = cursor.getString(birthDateColumn);
                        String deathDate = cursor.getString(deathDateColumn);
                        String wikipediaUrl = cursor.getString(wikipediaUrlColumn);
                        String authorFavoriteId = cursor.getString(authorFavoriteIdColumn);
                        String authorAddedByUserId = cursor.getString(authorAddedByUserIdColumn);
                        // isNull is checked first because getLong returns 0 for a NULL column. An
                        // author with no added-by-user row therefore gets a null date, not 0.
                        Long authorAddedByUserDate = cursor.isNull(authorAddedByUserDateColumn) ? null : Long.valueOf(cursor.getLong(authorAddedByUserDateColumn));
                        int poemsAll = cursor.getInt(poemsAllColumn);
                        int poemsFavorite = cursor.getInt(poemsFavoriteColumn);
                        // In this constructor the three counts come between wikipediaUrl and the
                        // favorite id. poemsLearned is read inline here but in the same position
                        // as in getAuthorDetailed.
                        authorSelectionDetailed = new AuthorSelectionDetailed(authorId, firstName, lastName, middleName, avatarUrl, lifePeriod, birthDate, deathDate, wikipediaUrl, poemsAll, poemsFavorite, cursor.getInt(poemsLearnedColumn), authorFavoriteId, authorAddedByUserId, authorAddedByUserDate);
                    } else {
                        authorSelectionDetailed = null;
                    }
                    return authorSelectionDetailed;
                } finally {
                    cursor.close();
                }
            }

            // The query is reused on every invalidation, so it is only released when the callable is collected.
            @Override
            protected void finalize() {
                // Only this statement is released here; the cursor was already closed after each
                // run.
                statement.release();
            }
        });
    }

    @Override
    public AuthorFavorite getAuthorFavorite(String authorId) {
        // SELECT * is read through getColumnIndexOrThrow below, so the favorite table must still
        // have an authorFavoriteId column.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM author_favorite_table WHERE authorFavoriteId = ?", 1);
        if (authorId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, authorId);
        }
        // Runs synchronously on the calling thread and returns at most one row, because the WHERE
        // clause compares the full id.
        Cursor cursor = DBUtil.query(this.database, statement, false);
        AuthorFavorite authorFavorite;
        try {
            int authorFavoriteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorFavoriteId");
            // An empty cursor means the author is not a favorite, and the method returns null.
            if (cursor.moveToFirst()) {
                String authorFavoriteId = cursor.getString(authorFavoriteIdColumn);
                authorFavorite = new AuthorFavorite(authorFavoriteId);
            } else {
                authorFavorite = null;
            }
        } finally {
            // The cursor is closed before the statement is returned to the pool. Neither may be
            // used after this block.
            cursor.close();
            statement.release();
        }
        return authorFavorite;
    }

    @Override
    public void insertAuthorWithUser(AuthorEntity authorEntity, AuthorAddedByUserEntity authorAddedByUserEntity) {
        // The outer transaction wraps the whole default body. If it throws,
        // setTransactionSuccessful is skipped and every write made in it through this database is
        // rolled back together.
        this.database.beginTransaction();
        try {
            // Runs the body from AuthorDao.DefaultImpls with this instance as the DAO, so the
            // body's calls go through this class's methods.
            AuthorDao.DefaultImpls.insertAuthorWithUser(AuthorDaoImpl.this, authorEntity, authorAddedByUserEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public AuthorSelectionDetailed getAuthorDetailed(String id) {
        // Same SQL and counting rules as observeAuthorDetailed, but runs once on the calling
        // thread and returns the current value.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT a.authorId, a.firstName, a.lastName, a.middleName, a.avatarUrl, a.lifePeriod, a.birthDate, a.deathDate, a.wikipediaUrl, author_favorite_table.authorFavoriteId , author_added_by_user_table.authorAddedByUserId, author_added_by_user_table.authorAddedByUserDate, COUNT(poemId) as poemsAll, COUNT(poemFavoriteId) as poemsFavorite, COUNT(poemLearnedId) as poemsLearned FROM author_table AS a LEFT JOIN poem_table ON poem_table.authorId = a.authorId LEFT JOIN poem_favorite_table ON poem_favorite_table.poemFavoriteId = poem_table.poemId LEFT JOIN poem_learned_table ON poem_learned_table.poemLearnedId = poem_table.poemId LEFT JOIN author_favorite_table ON a.authorId = author_favorite_table.authorFavoriteId LEFT JOIN author_added_by_user_table ON a.authorId = author_added_by_user_table.authorAddedByUserId  WHERE a.authorId = ? GROUP BY a.authorId", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        Cursor cursor = DBUtil.query(this.database, statement, false);
        AuthorSelectionDetailed authorSelectionDetailed;
        try {
            int authorIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int middleNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
            int avatarUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarUrl");
            int lifePeriodColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lifePeriod");
            int birthDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "birthDate");
            int deathDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deathDate");
            int wikipediaUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wikipediaUrl");
            int authorFavoriteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorFavoriteId");
            int authorAddedByUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorAddedByUserId");
            int authorAddedByUserDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "authorAddedByUserDate");
            int poemsAllColumn = CursorUtil.getColumnIndexOrThrow(cursor, "poemsAll");
            int poemsFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "poemsFavorite");
            int poemsLearnedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "poemsLearned");
            // An unknown or null id gives an empty result, and the method returns null.
            if (cursor.moveToFirst()) {
                String authorId = cursor.getString(authorIdColumn);
                String firstName = cursor.getString(firstNameColumn);
                String lastName = cursor.getString(lastNameColumn);
                String middleName = cursor.getString(middleNameColumn);
                String avatarUrl = cursor.getString(avatarUrlColumn);
                String lifePeriod = cursor.getString(lifePeriodColumn);
                String birthDate = cursor.getString(birthDateColumn);
                String deathDate = cursor.getString(deathDateColumn);
                String wikipediaUrl = cursor.getString(wikipediaUrlColumn);
                String authorFavoriteId = cursor.getString(authorFavoriteIdColumn);
                String authorAddedByUserId = cursor.getString(authorAddedByUserIdColumn);
                // Uses the same isNull check, so a missing added-by-user row gives a null date
                // instead of 0.
                Long authorAddedByUserDate = cursor.isNull(authorAddedByUserDateColumn) ? null : Long.valueOf(cursor.getLong(authorAddedByUserDateColumn));
                int poemsAll = cursor.getInt(poemsAllColumn);
                int poemsFavorite = cursor.getInt(poemsFavoriteColumn);
                int poemsLearned = cursor.getInt(poemsLearnedColumn);
                // The argument order must match the AuthorSelectionDetailed constructor: text
                // fields, then the three counts, then the favorite id, added-by-user id and date.
                authorSelectionDetailed = new AuthorSelectionDetailed(authorId, firstName, lastName, middleName, avatarUrl, lifePeriod, birthDate, deathDate, wikipediaUrl, poemsAll, poemsFavorite, poemsLearned, authorFavoriteId, authorAddedByUserId, authorAddedByUserDate);
            } else {
                authorSelectionDetailed = null;
            }
        } finally {
            // The statement is released right after the cursor closes, because this one-shot read
            // never runs it again.
            cursor.close();
            statement.release();
        }
        return authorSelectionDetailed;
    }
}
