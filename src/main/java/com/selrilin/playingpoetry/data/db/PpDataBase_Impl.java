/*
 * Builds the app's SQLite database through Room: it defines nine tables for authors, poems,
 * categories and per-user marks on poems and authors, checks their shape after a migration, and
 * hands out one shared DAO instance per accessor. createOpenHelper wraps a RoomOpenHelper.Delegate
 * whose callbacks create, drop and validate the tables. It passes that delegate to the configured
 * SQLite open helper factory. onOpen then stores the opened database and starts invalidation
 * tracking before user callbacks run. The same list of table names appears in dropAllTables,
 * createAllTables, validateMigration, createInvalidationTracker and clearAllTables, and these must
 * be kept in step when a table is added or renamed.
 */
package com.selrilin.playingpoetry.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selrilin.playingpoetry.data.db.dao.LocalDataCleaner;
import com.selrilin.playingpoetry.data.db.dao.LocalDataCleanerImpl;
import com.selrilin.playingpoetry.data.db.dao.PoemSaver;
import com.selrilin.playingpoetry.data.db.dao.PoemSaverImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete PpDataBase whose DAO accessors create their implementations lazily. All of them share
 * this instance as their database.
 */
public final class PpDataBase_Impl extends PpDataBase {
  /**
   * Each DAO field starts null and is set at most once inside its getter's synchronized block.
   * Because the field is volatile, the getter's unlocked first read sees an instance published by
   * another thread.
   */
  private volatile PoemSaver poemSaver;

  private volatile com.selrilin.playingpoetry.data.db.author.AuthorDao authorDao;

  private volatile com.selrilin.playingpoetry.data.db.poem.PoemDao poemDao;

  private volatile LocalDataCleaner localDataCleaner;

  private volatile com.selrilin.playingpoetry.data.db.category.CategoryDao categoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 given to the delegate is the schema version. The two strings after the delegate are
    // the hashes Room compares with room_master_table on open, so that it can spot a stored schema
    // that does not match this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each statement uses IF EXISTS, so dropping works on a database where only some tables
        // exist. No foreign keys are declared, so the order of the drops does not matter.
        // room_master_table is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `author_table`");
        _db.execSQL("DROP TABLE IF EXISTS `poem_table`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `poem_favorite_table`");
        _db.execSQL("DROP TABLE IF EXISTS `poem_learned_table`");
        _db.execSQL("DROP TABLE IF EXISTS `poem_added_by_user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `poem_visited_by_user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `author_favorite_table`");
        _db.execSQL("DROP TABLE IF EXISTS `author_added_by_user_table`");
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement uses IF NOT EXISTS, so a table that already exists is left untouched. The
        // types and NOT NULL flags here must match the TableInfo columns in validateMigration
        // exactly, or a migrated database built from this SQL fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `author_table` (`authorId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `middleName` TEXT, `avatarUrl` TEXT NOT NULL, `lifePeriod` TEXT NOT NULL, `birthDate` TEXT, `deathDate` TEXT, `wikipediaUrl` TEXT, PRIMARY KEY(`authorId`))");
        // authorId carries no foreign key to author_table. SQLite therefore accepts a poem whose
        // author row is missing, and deleting an author does not cascade to its poems.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poem_table` (`poemId` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `releaseDate` TEXT, `categories` TEXT, `authorId` TEXT NOT NULL, `paid` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, PRIMARY KEY(`poemId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // This table has only its key column, so a given poemFavoriteId can be stored once. A
        // second insert of the same id hits the primary-key constraint unless the DAO's conflict
        // strategy handles it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poem_favorite_table` (`poemFavoriteId` TEXT NOT NULL, PRIMARY KEY(`poemFavoriteId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poem_learned_table` (`poemLearnedId` TEXT NOT NULL, `mistakes` INTEGER NOT NULL, `learnedTimeSec` INTEGER NOT NULL, `learnedDate` INTEGER NOT NULL, PRIMARY KEY(`poemLearnedId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poem_added_by_user_table` (`poemAddedByUserId` TEXT NOT NULL, `poemAddedDate` INTEGER NOT NULL, PRIMARY KEY(`poemAddedByUserId`))");
        // Both poemLastVisitedDate and poemVisitedTimes are NOT NULL, so every insert into this
        // table must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poem_visited_by_user_table` (`poemVisitedByUserId` TEXT NOT NULL, `poemLastVisitedDate` INTEGER NOT NULL, `poemVisitedTimes` INTEGER NOT NULL, PRIMARY KEY(`poemVisitedByUserId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `author_favorite_table` (`authorFavoriteId` TEXT NOT NULL, PRIMARY KEY(`authorFavoriteId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `author_added_by_user_table` (`authorAddedByUserId` TEXT NOT NULL, `authorAddedByUserDate` INTEGER NOT NULL, PRIMARY KEY(`authorAddedByUserId`))");
        // The row id is fixed at 42 and written with INSERT OR REPLACE, so the table keeps a
        // single row however often creation runs. The hash in it must equal the first hash passed
        // to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9c814f6053b98c0444b327008969fa9e\")");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is set up, and both happen before
        // user callbacks, so a callback sees a database that is already tracked.
        PpDataBase_Impl.this.mDatabase = _db;
        PpDataBase_Impl.this.internalInitInvalidationTracker(_db);
        // mCallbacks is null when no callback was registered. The index loop reads the size once
        // and visits callbacks in registration order.
        if (PpDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PpDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PpDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs only when the file is first created, after createAllTables. It is not called
        // on later opens.
        if (PpDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PpDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PpDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes a name, an SQL type, a not-null flag and a primary-key
        // position. For example, ("authorId", "TEXT", true, 1) means a NOT NULL text column that
        // is the first key column, while 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsAuthorTable = new HashMap<String, TableInfo.Column>(9);
        _columnsAuthorTable.put("authorId", new TableInfo.Column("authorId", "TEXT", true, 1));
        _columnsAuthorTable.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0));
        _columnsAuthorTable.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0));
        _columnsAuthorTable.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0));
        _columnsAuthorTable.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0));
        _columnsAuthorTable.put("lifePeriod", new TableInfo.Column("lifePeriod", "TEXT", true, 0));
        _columnsAuthorTable.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0));
        _columnsAuthorTable.put("deathDate", new TableInfo.Column("deathDate", "TEXT", false, 0));
        _columnsAuthorTable.put("wikipediaUrl", new TableInfo.Column("wikipediaUrl", "TEXT", false, 0));
        // The empty foreign-key and index sets are part of the expected shape. An index or foreign
        // key added by a migration makes the existing table unequal and triggers the exception
        // below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthorTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthorTable = new TableInfo("author_table", _columnsAuthorTable, _foreignKeysAuthorTable, _indicesAuthorTable);
        // TableInfo.read inspects the live table in the database. A missing table, an extra column
        // or a changed type produces a TableInfo that does not equal the expected one.
        final TableInfo _existingAuthorTable = TableInfo.read(_db, "author_table");
        // The check stops at the first mismatch. The message prints the expected and found shapes,
        // so the later tables are not checked once one fails.
        if (! _infoAuthorTable.equals(_existingAuthorTable)) {
          throw new IllegalStateException("Migration didn't properly handle author_table(com.selrilin.playingpoetry.data.db.author.AuthorEntity).\n"
                  + " Expected:\n" + _infoAuthorTable + "\n"
                  + " Found:\n" + _existingAuthorTable);
        }
        // poem_table expects eight columns. releaseDate and categories are the only columns that
        // may be null.
        final HashMap<String, TableInfo.Column> _columnsPoemTable = new HashMap<String, TableInfo.Column>(8);
        _columnsPoemTable.put("poemId", new TableInfo.Column("poemId", "TEXT", true, 1));
        _columnsPoemTable.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsPoemTable.put("text", new TableInfo.Column("text", "TEXT", true, 0));
        _columnsPoemTable.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0));
        _columnsPoemTable.put("categories", new TableInfo.Column("categories", "TEXT", false, 0));
        _columnsPoemTable.put("authorId", new TableInfo.Column("authorId", "TEXT", true, 0));
        // The expected column types must be exactly "INTEGER" and "TEXT" as written in
        // createAllTables. Migration SQL that declares paid as BOOLEAN, for example, would fail
        // this comparison.
        _columnsPoemTable.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0));
        _columnsPoemTable.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoemTable = new TableInfo("poem_table", _columnsPoemTable, _foreignKeysPoemTable, _indicesPoemTable);
        final TableInfo _existingPoemTable = TableInfo.read(_db, "poem_table");
        if (! _infoPoemTable.equals(_existingPoemTable)) {
          throw new IllegalStateException("Migration didn't properly handle poem_table(com.selrilin.playingpoetry.data.db.poem.PoemEntity).\n"
                  + " Expected:\n" + _infoPoemTable + "\n"
                  + " Found:\n" + _existingPoemTable);
        }
        // The Category table name is compared case-sensitively here, as written in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsCategory.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle Category(com.selrilin.playingpoetry.data.db.category.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Favorites expect a single TEXT key column with nothing else.
        final HashMap<String, TableInfo.Column> _columnsPoemFavoriteTable = new HashMap<String, TableInfo.Column>(1);
        _columnsPoemFavoriteTable.put("poemFavoriteId", new TableInfo.Column("poemFavoriteId", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoemFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoemFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoemFavoriteTable = new TableInfo("poem_favorite_table", _columnsPoemFavoriteTable, _foreignKeysPoemFavoriteTable, _indicesPoemFavoriteTable);
        final TableInfo _existingPoemFavoriteTable = TableInfo.read(_db, "poem_favorite_table");
        if (! _infoPoemFavoriteTable.equals(_existingPoemFavoriteTable)) {
          throw new IllegalStateException("Migration didn't properly handle poem_favorite_table(com.selrilin.playingpoetry.data.db.poem.PoemFavorite).\n"
                  + " Expected:\n" + _infoPoemFavoriteTable + "\n"
                  + " Found:\n" + _existingPoemFavoriteTable);
        }
        // Learned poems expect three NOT NULL integers beside the key. A migration that adds any
        // of them must give a default for existing rows.
        final HashMap<String, TableInfo.Column> _columnsPoemLearnedTable = new HashMap<String, TableInfo.Column>(4);
        _columnsPoemLearnedTable.put("poemLearnedId", new TableInfo.Column("poemLearnedId", "TEXT", true, 1));
        _columnsPoemLearnedTable.put("mistakes", new TableInfo.Column("mistakes", "INTEGER", true, 0));
        _columnsPoemLearnedTable.put("learnedTimeSec", new TableInfo.Column("learnedTimeSec", "INTEGER", true, 0));
        _columnsPoemLearnedTable.put("learnedDate", new TableInfo.Column("learnedDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoemLearnedTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoemLearnedTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoemLearnedTable = new TableInfo("poem_learned_table", _columnsPoemLearnedTable, _foreignKeysPoemLearnedTable, _indicesPoemLearnedTable);
        final TableInfo _existingPoemLearnedTable = TableInfo.read(_db, "poem_learned_table");
        if (! _infoPoemLearnedTable.equals(_existingPoemLearnedTable)) {
          throw new IllegalStateException("Migration didn't properly handle poem_learned_table(com.selrilin.playingpoetry.data.db.poem.PoemLearned).\n"
                  + " Expected:\n" + _infoPoemLearnedTable + "\n"
                  + " Found:\n" + _existingPoemLearnedTable);
        }
        // A poem added by the user is recorded with only its key and the date it was added.
        final HashMap<String, TableInfo.Column> _columnsPoemAddedByUserTable = new HashMap<String, TableInfo.Column>(2);
        _columnsPoemAddedByUserTable.put("poemAddedByUserId", new TableInfo.Column("poemAddedByUserId", "TEXT", true, 1));
        _columnsPoemAddedByUserTable.put("poemAddedDate", new TableInfo.Column("poemAddedDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoemAddedByUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoemAddedByUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoemAddedByUserTable = new TableInfo("poem_added_by_user_table", _columnsPoemAddedByUserTable, _foreignKeysPoemAddedByUserTable, _indicesPoemAddedByUserTable);
        final TableInfo _existingPoemAddedByUserTable = TableInfo.read(_db, "poem_added_by_user_table");
        if (! _infoPoemAddedByUserTable.equals(_existingPoemAddedByUserTable)) {
          throw new IllegalStateException("Migration didn't properly handle poem_added_by_user_table(com.selrilin.playingpoetry.data.db.poem.PoemAddedByUser).\n"
                  + " Expected:\n" + _infoPoemAddedByUserTable + "\n"
                  + " Found:\n" + _existingPoemAddedByUserTable);
        }
        // The visited-poem columns must all be NOT NULL in the migrated table, exactly as in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsPoemVisitedByUserTable = new HashMap<String, TableInfo.Column>(3);
        _columnsPoemVisitedByUserTable.put("poemVisitedByUserId", new TableInfo.Column("poemVisitedByUserId", "TEXT", true, 1));
        _columnsPoemVisitedByUserTable.put("poemLastVisitedDate", new TableInfo.Column("poemLastVisitedDate", "INTEGER", true, 0));
        _columnsPoemVisitedByUserTable.put("poemVisitedTimes", new TableInfo.Column("poemVisitedTimes", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoemVisitedByUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoemVisitedByUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoemVisitedByUserTable = new TableInfo("poem_visited_by_user_table", _columnsPoemVisitedByUserTable, _foreignKeysPoemVisitedByUserTable, _indicesPoemVisitedByUserTable);
        final TableInfo _existingPoemVisitedByUserTable = TableInfo.read(_db, "poem_visited_by_user_table");
        if (! _infoPoemVisitedByUserTable.equals(_existingPoemVisitedByUserTable)) {
          throw new IllegalStateException("Migration didn't properly handle poem_visited_by_user_table(com.selrilin.playingpoetry.data.db.poem.PoemVisitedByUser).\n"
                  + " Expected:\n" + _infoPoemVisitedByUserTable + "\n"
                  + " Found:\n" + _existingPoemVisitedByUserTable);
        }
        // Author favorites mirror the poem favorite table: one TEXT primary key.
        final HashMap<String, TableInfo.Column> _columnsAuthorFavoriteTable = new HashMap<String, TableInfo.Column>(1);
        _columnsAuthorFavoriteTable.put("authorFavoriteId", new TableInfo.Column("authorFavoriteId", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthorFavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthorFavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthorFavoriteTable = new TableInfo("author_favorite_table", _columnsAuthorFavoriteTable, _foreignKeysAuthorFavoriteTable, _indicesAuthorFavoriteTable);
        final TableInfo _existingAuthorFavoriteTable = TableInfo.read(_db, "author_favorite_table");
        if (! _infoAuthorFavoriteTable.equals(_existingAuthorFavoriteTable)) {
          throw new IllegalStateException("Migration didn't properly handle author_favorite_table(com.selrilin.playingpoetry.data.db.author.AuthorFavorite).\n"
                  + " Expected:\n" + _infoAuthorFavoriteTable + "\n"
                  + " Found:\n" + _existingAuthorFavoriteTable);
        }
        // This is the last table checked. If it passes, every one of the nine tables matched.
        final HashMap<String, TableInfo.Column> _columnsAuthorAddedByUserTable = new HashMap<String, TableInfo.Column>(2);
        _columnsAuthorAddedByUserTable.put("authorAddedByUserId", new TableInfo.Column("authorAddedByUserId", "TEXT", true, 1));
        _columnsAuthorAddedByUserTable.put("authorAddedByUserDate", new TableInfo.Column("authorAddedByUserDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthorAddedByUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthorAddedByUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthorAddedByUserTable = new TableInfo("author_added_by_user_table", _columnsAuthorAddedByUserTable, _foreignKeysAuthorAddedByUserTable, _indicesAuthorAddedByUserTable);
        final TableInfo _existingAuthorAddedByUserTable = TableInfo.read(_db, "author_added_by_user_table");
        if (! _infoAuthorAddedByUserTable.equals(_existingAuthorAddedByUserTable)) {
          throw new IllegalStateException("Migration didn't properly handle author_added_by_user_table(com.selrilin.playingpoetry.data.db.author.AuthorAddedByUserEntity).\n"
                  + " Expected:\n" + _infoAuthorAddedByUserTable + "\n"
                  + " Found:\n" + _existingAuthorAddedByUserTable);
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // This clears Room's content-sync triggers before migrations run. No FTS table is declared
        // here, so it finds nothing of this schema to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // This is left empty because there are no FTS tables whose sync triggers would need
      // recreating after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "9c814f6053b98c0444b327008969fa9e", "af66c4333b9cefc5540ca762e20a6a89");
    // The database file name comes from the Room configuration. The helper's callback is
    // _openCallback, which is how the delegate's create, open and migrate hooks get called.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory picks the actual SQLite helper, so the delegate works whatever
    // factory the builder supplied.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views that map to
    // underlying tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these names can be observed. Queries on a table missing from this list would never be
    // told their data changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "author_table","poem_table","Category","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table","author_favorite_table","author_added_by_user_table");
  }

  @Override
  public void clearAllTables() {
    // This fails fast when called on the main thread, unless the database configuration allows
    // main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open or create the file first, so createAllTables can run
    // as part of this call.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every table.
      super.beginTransaction();
      // room_master_table is not in this list, so the stored identity hash survives a clear and
      // the next open does not see a schema change.
      for (String _table : new String[] {"author_table","poem_table","Category","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table","author_favorite_table","author_added_by_user_table"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is always closed, whether it is
      // committed or rolled back.
      super.endTransaction();
    }
  }

  @Override
  public PoemSaver poemSaver() {
    // This is double-checked locking: the fast path reads the volatile field without a lock, and
    // only the first callers lock this instance and re-check.
    if (poemSaver != null) {
      return poemSaver;
    } else {
      synchronized(this) {
        if(poemSaver == null) {
          // The DAO receives this database, so all its queries go through the same open helper and
          // transaction state.
          poemSaver = new PoemSaverImpl(this);
        }
        return poemSaver;
      }
    }
  }

  @Override
  public com.selrilin.playingpoetry.data.db.author.AuthorDao authorDao() {
    // authorDao follows the same double-checked pattern. Repeated calls return the identical
    // instance.
    if (authorDao != null) {
      return authorDao;
    } else {
      synchronized(this) {
        if(authorDao == null) {
          authorDao = new com.selrilin.playingpoetry.data.db.author.AuthorDaoImpl(this);
        }
        return authorDao;
      }
    }
  }

  @Override
  public com.selrilin.playingpoetry.data.db.poem.PoemDao poemDao() {
    // poemDao is created once under the lock. Callers racing on the first access all get the
    // object stored here.
    if (poemDao != null) {
      return poemDao;
    } else {
      synchronized(this) {
        if(poemDao == null) {
          poemDao = new com.selrilin.playingpoetry.data.db.poem.PoemDaoImpl(this);
        }
        return poemDao;
      }
    }
  }

  @Override
  public LocalDataCleaner localDataCleaner() {
    // localDataCleaner is created lazily in the same way and shares this database's transactions
    // with the other DAOs.
    if (localDataCleaner != null) {
      return localDataCleaner;
    } else {
      synchronized(this) {
        if(localDataCleaner == null) {
          localDataCleaner = new LocalDataCleanerImpl(this);
        }
        return localDataCleaner;
      }
    }
  }

  @Override
  public com.selrilin.playingpoetry.data.db.category.CategoryDao categoryDao() {
    // categoryDao follows the same pattern. The lock is on this database object, so all five
    // getters contend for one monitor only during first creation.
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new com.selrilin.playingpoetry.data.db.category.CategoryDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }
}
