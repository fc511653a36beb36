package com.selrilin.playingpoetry.data.db;

import androidx.room.g;
import androidx.room.l;

import com.selrilin.playingpoetry.data.db.dao.LocalDataCleaner;
import com.selrilin.playingpoetry.data.db.dao.PoemDaoImpl;
import com.selrilin.playingpoetry.data.db.dao.PoemSaver;
import com.selrilin.playingpoetry.data.db.dao.ContentDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PpDataBase_Impl extends PpDataBase {
  private volatile PoemSaver categoryDao;

  private volatile com.selrilin.playingpoetry.data.db.author.AuthorDao authorDao;

  private volatile com.selrilin.playingpoetry.data.db.poem.PoemDao poemDao;

  private volatile LocalDataCleaner learnedDao;

  private volatile com.selrilin.playingpoetry.data.db.category.CategoryDao favoriteDao;

  @Override
  protected androidx.i.a.c b(androidx.room.a_2 configuration) {
    // The 5 is the schema version; raising it without a matching migration makes the destructive
    // path in the first callback relevant, since that callback drops every table listed in this
    // class.
    final l _openCallback = new l(configuration, new l.a_2(5) {
      @Override
      public void a(androidx.i.a.b_2 _db) {
        // The DROP list must name the same tables as the CREATE list and the invalidation tracker
        // below; a table left out here survives a destructive reset with stale rows and old
        // columns.
        _db.c("DROP TABLE IF EXISTS `author_table`");
        _db.c("DROP TABLE IF EXISTS `poem_table`");
        _db.c("DROP TABLE IF EXISTS `Category`");
        _db.c("DROP TABLE IF EXISTS `poem_favorite_table`");
        _db.c("DROP TABLE IF EXISTS `poem_learned_table`");
        _db.c("DROP TABLE IF EXISTS `poem_added_by_user_table`");
        _db.c("DROP TABLE IF EXISTS `poem_visited_by_user_table`");
        _db.c("DROP TABLE IF EXISTS `author_favorite_table`");
        _db.c("DROP TABLE IF EXISTS `author_added_by_user_table`");
      }

      @Override
      public void b(androidx.i.a.b_2 _db) {
        // Columns declared NOT NULL here must be reported as required in the validation map
        // further down, and nullable ones as not required, or validation rejects the freshly
        // created database.
        _db.c("CREATE TABLE IF NOT EXISTS `author_table` (`authorId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `middleName` TEXT, `avatarUrl` TEXT NOT NULL, `lifePeriod` TEXT NOT NULL, `birthDate` TEXT, `deathDate` TEXT, `wikipediaUrl` TEXT, PRIMARY KEY(`authorId`))");
        _db.c("CREATE TABLE IF NOT EXISTS `poem_table` (`poemId` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `releaseDate` TEXT, `categories` TEXT, `authorId` TEXT NOT NULL, `paid` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, PRIMARY KEY(`poemId`))");
        _db.c("CREATE TABLE IF NOT EXISTS `Category` (`categoryId` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        _db.c("CREATE TABLE IF NOT EXISTS `poem_favorite_table` (`poemFavoriteId` TEXT NOT NULL, PRIMARY KEY(`poemFavoriteId`))");
        _db.c("CREATE TABLE IF NOT EXISTS `poem_learned_table` (`poemLearnedId` TEXT NOT NULL, `mistakes` INTEGER NOT NULL, `learnedTimeSec` INTEGER NOT NULL, `learnedDate` INTEGER NOT NULL, PRIMARY KEY(`poemLearnedId`))");
        _db.c("CREATE TABLE IF NOT EXISTS `poem_added_by_user_table` (`poemAddedByUserId` TEXT NOT NULL, `poemAddedDate` INTEGER NOT NULL, PRIMARY KEY(`poemAddedByUserId`))");
        _db.c("CREATE TABLE IF NOT EXISTS `poem_visited_by_user_table` (`poemVisitedByUserId` TEXT NOT NULL, `poemLastVisitedDate` INTEGER NOT NULL, `poemVisitedTimes` INTEGER NOT NULL, PRIMARY KEY(`poemVisitedByUserId`))");
        _db.c("CREATE TABLE IF NOT EXISTS `author_favorite_table` (`authorFavoriteId` TEXT NOT NULL, PRIMARY KEY(`authorFavoriteId`))");
        _db.c("CREATE TABLE IF NOT EXISTS `author_added_by_user_table` (`authorAddedByUserId` TEXT NOT NULL, `authorAddedByUserDate` INTEGER NOT NULL, PRIMARY KEY(`authorAddedByUserId`))");
        // Row id 42 is the single fixed key for the stored identity hash; INSERT OR REPLACE keeps
        // exactly one row no matter how many times creation runs.
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the identity hash passed to the open helper below; on
        // open, a mismatch means the on-disk schema differs from this class and opening fails, so
        // edit any CREATE statement and this value together.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9c814f6053b98c0444b327008969fa9e\")");
      }

      @Override
      public void c(androidx.i.a.b_2 _db) {
        // The open database is stored before the base class hook and the callbacks run, so any
        // code they trigger already sees a live connection.
        PpDataBase_Impl.this.a = _db;
        PpDataBase_Impl.this.a(_db);
        // The callback list may be null when none were registered; the loop then does nothing.
        if (PpDataBase_Impl.this.c_3 != null) {
          for (int _i = 0, _size = PpDataBase_Impl.this.c_3.size(); _i < _size; _i++) {
            PpDataBase_Impl.this.c_3.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void d(androidx.i.a.b_2 _db) {
        if (PpDataBase_Impl.this.c_3 != null) {
          for (int _i = 0, _size = PpDataBase_Impl.this.c_3.size(); _i < _size; _i++) {
            PpDataBase_Impl.this.c_3.get(_i).a(_db);
          }
        }
      }

      @Override
      protected void e(androidx.i.a.b_2 _db) {
        final HashMap<String, androidx.room.c.c.a_2> _columnsAuthorTable = new HashMap<String, androidx.room.c.c.a_2>(9);
        // The last argument is the column's position in the primary key, counting from 1; 0 means
        // the column is not part of the key.
        _columnsAuthorTable.put("authorId", new androidx.room.c.c.a_2("authorId", "TEXT", true, 1));
        _columnsAuthorTable.put("firstName", new androidx.room.c.c.a_2("firstName", "TEXT", true, 0));
        _columnsAuthorTable.put("lastName", new androidx.room.c.c.a_2("lastName", "TEXT", true, 0));
        _columnsAuthorTable.put("middleName", new androidx.room.c.c.a_2("middleName", "TEXT", false, 0));
        _columnsAuthorTable.put("avatarUrl", new androidx.room.c.c.a_2("avatarUrl", "TEXT", true, 0));
        _columnsAuthorTable.put("lifePeriod", new androidx.room.c.c.a_2("lifePeriod", "TEXT", true, 0));
        _columnsAuthorTable.put("birthDate", new androidx.room.c.c.a_2("birthDate", "TEXT", false, 0));
        _columnsAuthorTable.put("deathDate", new androidx.room.c.c.a_2("deathDate", "TEXT", false, 0));
        _columnsAuthorTable.put("wikipediaUrl", new androidx.room.c.c.a_2("wikipediaUrl", "TEXT", false, 0));
        // Empty foreign-key and index sets state that none may exist; adding an index in the
        // CREATE statement without listing it here fails validation.
        final HashSet<androidx.room.c.c.b_2> _foreignKeysAuthorTable = new HashSet<androidx.room.c.c.b_2>(0);
        final HashSet<androidx.room.c.c.d> _indicesAuthorTable = new HashSet<androidx.room.c.c.d>(0);
        final androidx.room.c.c _infoAuthorTable = new androidx.room.c.c("author_table", _columnsAuthorTable, _foreignKeysAuthorTable, _indicesAuthorTable);
        final androidx.room.c.c _existingAuthorTable = androidx.room.c.c.a(_db, "author_table");
        // Each table is compared column by column (name, type, not-null, primary key position)
        // against the live database; any difference, including an extra or missing column, aborts
        // opening with this exception instead of running against a mismatched layout.
        if (! _infoAuthorTable.equals(_existingAuthorTable)) {
          throw new IllegalStateException("Migration didn't properly handle author_table(com.selrilin.playingpoetry.data.db.model.author.AuthorEntity).\n"
                  + " Expected:\n" + _infoAuthorTable + "\n"
                  + " Found:\n" + _existingAuthorTable);
        }
        final HashMap<String, androidx.room.c.c.a_2> _columnsPoemTable = new HashMap<String, androidx.room.c.c.a_2>(8);
        _columnsPoemTable.put("poemId", new androidx.room.c.c.a_2("poemId", "TEXT", true, 1));
        _columnsPoemTable.put("title", new androidx.room.c.c.a_2("title", "TEXT", true, 0));
        _columnsPoemTable.put("text", new androidx.room.c.c.a_2("text", "TEXT", true, 0));
        _columnsPoemTable.put("releaseDate", new androidx.room.c.c.a_2("releaseDate", "TEXT", false, 0));
        _columnsPoemTable.put("categories", new androidx.room.c.c.a_2("categories", "TEXT", false, 0));
        _columnsPoemTable.put("authorId", new androidx.room.c.c.a_2("authorId", "TEXT", true, 0));
        _columnsPoemTable.put("paid", new androidx.room.c.c.a_2("paid", "INTEGER", true, 0));
        _columnsPoemTable.put("updatedDate", new androidx.room.c.c.a_2("updatedDate", "INTEGER", true, 0));
        final HashSet<androidx.room.c.c.b_2> _foreignKeysPoemTable = new HashSet<androidx.room.c.c.b_2>(0);
        final HashSet<androidx.room.c.c.d> _indicesPoemTable = new HashSet<androidx.room.c.c.d>(0);
        final androidx.room.c.c _infoPoemTable = new androidx.room.c.c("poem_table", _columnsPoemTable, _foreignKeysPoemTable, _indicesPoemTable);
        final androidx.room.c.c _existingPoemTable = androidx.room.c.c.a(_db, "poem_table");
        if (! _infoPoemTable.equals(_existingPoemTable)) {
          throw new IllegalStateException("Migration didn't properly handle poem_table(com.selrilin.playingpoetry.data.db.model.poem.PoemEntity).\n"
                  + " Expected:\n" + _infoPoemTable + "\n"
                  + " Found:\n" + _existingPoemTable);
        }
        final HashMap<String, androidx.room.c.c.a_2> _columnsCategory = new HashMap<String, androidx.room.c.c.a_2>(3);
        _columnsCategory.put("categoryId", new androidx.room.c.c.a_2("categoryId", "TEXT", true, 1));
        _columnsCategory.put("title", new androidx.room.c.c.a_2("title", "TEXT", true, 0));
        _columnsCategory.put("imageUrl", new androidx.room.c.c.a_2("imageUrl", "TEXT", true, 0));
        final HashSet<androidx.room.c.c.b_2> _foreignKeysCategory = new HashSet<androidx.room.c.c.b_2>(0);
        final HashSet<androidx.room.c.c.d> _indicesCategory = new HashSet<androidx.room.c.c.d>(0);
        final androidx.room.c.c _infoCategory = new androidx.room.c.c("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final androidx.room.c.c _existingCategory = androidx.room.c.c.a(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle Category(com.selrilin.playingpoetry.data.db.model.category.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, androidx.room.c.c.a_2> _columnsPoemFavoriteTable = new HashMap<String, androidx.room.c.c.a_2>(1);
        _columnsPoemFavoriteTable.put("poemFavoriteId", new androidx.room.c.c.a_2("poemFavoriteId", "TEXT", true, 1));
        final HashSet<androidx.room.c.c.b_2> _foreignKeysPoemFavoriteTable = new HashSet<androidx.room.c.c.b_2>(0);
        final HashSet<androidx.room.c.c.d> _indicesPoemFavoriteTable = new HashSet<androidx.room.c.c.d>(0);
        final androidx.room.c.c _infoPoemFavoriteTable = new androidx.room.c.c("poem_favorite_table", _columnsPoemFavoriteTable, _foreignKeysPoemFavoriteTable, _indicesPoemFavoriteTable);
        final androidx.room.c.c _existingPoemFavoriteTable = androidx.room.c.c.a(_db, "poem_favorite_table");
        if (! _infoPoemFavoriteTable.equals(_existingPoemFavoriteTable)) {
          throw new IllegalStateException("Migration didn't properly handle poem_favorite_table(com.selrilin.playingpoetry.data.db.model.poem.PoemFavorite).\n"
                  + " Expected:\n" + _infoPoemFavoriteTable + "\n"
                  + " Found:\n" + _existingPoemFavoriteTable);
        }
        final HashMap<String, androidx.room.c.c.a_2> _columnsPoemLearnedTable = new HashMap<String, androidx.room.c.c.a_2>(4);
        _columnsPoemLearnedTable.put("poemLearnedId", new androidx.room.c.c.a_2("poemLearnedId", "TEXT", true, 1));
        _columnsPoemLearnedTable.put("mistakes", new androidx.room.c.c.a_2("mistakes", "INTEGER", true, 0));
        _columnsPoemLearnedTable.put("learnedTimeSec", new androidx.room.c.c.a_2("learnedTimeSec", "INTEGER", true, 0));
        _columnsPoemLearnedTable.put("learnedDate", new androidx.room.c.c.a_2("learnedDate", "INTEGER", true, 0));
        final HashSet<androidx.room.c.c.b_2> _foreignKeysPoemLearnedTable = new HashSet<androidx.room.c.c.b_2>(0);
        final HashSet<androidx.room.c.c.d> _indicesPoemLearnedTable = new HashSet<androidx.room.c.c.d>(0);
        final androidx.room.c.c _infoPoemLearnedTable = new androidx.room.c.c("poem_learned_table", _columnsPoemLearnedTable, _foreignKeysPoemLearnedTable, _indicesPoemLearnedTable);
        final androidx.room.c.c _existingPoemLearnedTable = androidx.room.c.c.a(_db, "poem_learned_table");
        if (! _infoPoemLearnedTable.equals(_existingPoemLearnedTable)) {
          throw new IllegalStateException("Migration didn't properly handle poem_learned_table(com.selrilin.playingpoetry.data.db.model.poem.PoemLearned).\n"
                  + " Expected:\n" + _infoPoemLearnedTable + "\n"
                  + " Found:\n" + _existingPoemLearnedTable);
        }
        final HashMap<String, androidx.room.c.c.a_2> _columnsPoemAddedByUserTable = new HashMap<String, androidx.room.c.c.a_2>(2);
        _columnsPoemAddedByUserTable.put("poemAddedByUserId", new androidx.room.c.c.a_2("poemAddedByUserId", "TEXT", true, 1));
        _columnsPoemAddedByUserTable.put("poemAddedDate", new androidx.room.c.c.a_2("poemAddedDate", "INTEGER", true, 0));
        final HashSet<androidx.room.c.c.b_2> _foreignKeysPoemAddedByUserTable = new HashSet<androidx.room.c.c.b_2>(0);
        final HashSet<androidx.room.c.c.d> _indicesPoemAddedByUserTable = new HashSet<androidx.room.c.c.d>(0);
        final androidx.room.c.c _infoPoemAddedByUserTable = new androidx.room.c.c("poem_added_by_user_table", _columnsPoemAddedByUserTable, _foreignKeysPoemAddedByUserTable, _indicesPoemAddedByUserTable);
        final androidx.room.c.c _existingPoemAddedByUserTable = androidx.room.c.c.a(_db, "poem_added_by_user_table");
        if (! _infoPoemAddedByUserTable.equals(_existingPoemAddedByUserTable)) {
          throw new IllegalStateException("Migration didn't properly handle poem_added_by_user_table(com.selrilin.playingpoetry.data.db.model.poem.PoemAddedByUser).\n"
                  + " Expected:\n" + _infoPoemAddedByUserTable + "\n"
                  + " Found:\n" + _existingPoemAddedByUserTable);
        }
        final HashMap<String, androidx.room.c.c.a_2> _columnsPoemVisitedByUserTable = new HashMap<String, androidx.room.c.c.a_2>(3);
        _columnsPoemVisitedByUserTable.put("poemVisitedByUserId", new androidx.room.c.c.a_2("poemVisitedByUserId", "TEXT", true, 1));
        _columnsPoemVisitedByUserTable.put("poemLastVisitedDate", new androidx.room.c.c.a_2("poemLastVisitedDate", "INTEGER", true, 0));
        _columnsPoemVisitedByUserTable.put("poemVisitedTimes", new androidx.room.c.c.a_2("poemVisitedTimes", "INTEGER", true, 0));
        final HashSet<androidx.room.c.c.b_2> _foreignKeysPoemVisitedByUserTable = new HashSet<androidx.room.c.c.b_2>(0);
        final HashSet<androidx.room.c.c.d> _indicesPoemVisitedByUserTable = new HashSet<androidx.room.c.c.d>(0);
        final androidx.room.c.c _infoPoemVisitedByUserTable = new androidx.room.c.c("poem_visited_by_user_table", _columnsPoemVisitedByUserTable, _foreignKeysPoemVisitedByUserTable, _indicesPoemVisitedByUserTable);
        final androidx.room.c.c _existingPoemVisitedByUserTable = androidx.room.c.c.a(_db, "poem_visited_by_user_table");
        if (! _infoPoemVisitedByUserTable.equals(_existingPoemVisitedByUserTable)) {
          throw new IllegalStateException("Migration didn't properly handle poem_visited_by_user_table(com.selrilin.playingpoetry.data.db.model.poem.PoemVisitedByUser).\n"
                  + " Expected:\n" + _infoPoemVisitedByUserTable + "\n"
                  + " Found:\n" + _existingPoemVisitedByUserTable);
        }
        final HashMap<String, androidx.room.c.c.a_2> _columnsAuthorFavoriteTable = new HashMap<String, androidx.room.c.c.a_2>(1);
        _columnsAuthorFavoriteTable.put("authorFavoriteId", new androidx.room.c.c.a_2("authorFavoriteId", "TEXT", true, 1));
        final HashSet<androidx.room.c.c.b_2> _foreignKeysAuthorFavoriteTable = new HashSet<androidx.room.c.c.b_2>(0);
        final HashSet<androidx.room.c.c.d> _indicesAuthorFavoriteTable = new HashSet<androidx.room.c.c.d>(0);
        final androidx.room.c.c _infoAuthorFavoriteTable = new androidx.room.c.c("author_favorite_table", _columnsAuthorFavoriteTable, _foreignKeysAuthorFavoriteTable, _indicesAuthorFavoriteTable);
        final androidx.room.c.c _existingAuthorFavoriteTable = androidx.room.c.c.a(_db, "author_favorite_table");
        if (! _infoAuthorFavoriteTable.equals(_existingAuthorFavoriteTable)) {
          throw new IllegalStateException("Migration didn't properly handle author_favorite_table(com.selrilin.playingpoetry.data.db.model.author.AuthorFavorite).\n"
                  + " Expected:\n" + _infoAuthorFavoriteTable + "\n"
                  + " Found:\n" + _existingAuthorFavoriteTable);
        }
        final HashMap<String, androidx.room.c.c.a_2> _columnsAuthorAddedByUserTable = new HashMap<String, androidx.room.c.c.a_2>(2);
        _columnsAuthorAddedByUserTable.put("authorAddedByUserId", new androidx.room.c.c.a_2("authorAddedByUserId", "TEXT", true, 1));
        _columnsAuthorAddedByUserTable.put("authorAddedByUserDate", new androidx.room.c.c.a_2("authorAddedByUserDate", "INTEGER", true, 0));
        final HashSet<androidx.room.c.c.b_2> _foreignKeysAuthorAddedByUserTable = new HashSet<androidx.room.c.c.b_2>(0);
        final HashSet<androidx.room.c.c.d> _indicesAuthorAddedByUserTable = new HashSet<androidx.room.c.c.d>(0);
        final androidx.room.c.c _infoAuthorAddedByUserTable = new androidx.room.c.c("author_added_by_user_table", _columnsAuthorAddedByUserTable, _foreignKeysAuthorAddedByUserTable, _indicesAuthorAddedByUserTable);
        final androidx.room.c.c _existingAuthorAddedByUserTable = androidx.room.c.c.a(_db, "author_added_by_user_table");
        if (! _infoAuthorAddedByUserTable.equals(_existingAuthorAddedByUserTable)) {
          throw new IllegalStateException("Migration didn't properly handle author_added_by_user_table(com.selrilin.playingpoetry.data.db.model.author.AuthorAddedByUserEntity).\n"
                  + " Expected:\n" + _infoAuthorAddedByUserTable + "\n"
                  + " Found:\n" + _existingAuthorAddedByUserTable);
        }
      }

      @Override
      public void f(androidx.i.a.b_2 db) {
        // Runs before migrations so that constraints are not enforced while tables are rebuilt.
        androidx.room.c.b_2.a(db);
      }

      @Override
      public void g(androidx.i.a.b_2 _db) {
      }
    }, "9c814f6053b98c0444b327008969fa9e", "af66c4333b9cefc5540ca762e20a6a89");
    // Name and factory come from the supplied configuration, so every helper built here opens the
    // same file with this callback.
    final androidx.i.a.c.b_2 _sqliteConfig = androidx.i.a.c.b_2.a(configuration.b).a(configuration.c).a(_openCallback).a();
    final androidx.i.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected g c() {
    // No shadow tables or views exist, so both maps stay empty; the tracker watches only the table
    // names listed next.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly, case included ("Category"); a missing
    // name means writes to that table never notify observers.
    return new g(this, _shadowTablesMap, _viewTables, "author_table","poem_table","Category","poem_favorite_table","poem_learned_table","poem_added_by_user_table","poem_visited_by_user_table","author_favorite_table","author_added_by_user_table");
  }

  /**
   * Each getter uses double-checked locking: the volatile field allows a lock-free fast path once
   * set, and the second null check inside the lock ensures only one instance is created when
   * threads race.
   */
  @Override
  public PoemSaver getCategoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new ContentDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public com.selrilin.playingpoetry.data.db.author.AuthorDao getAuthorDao() {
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
  public com.selrilin.playingpoetry.data.db.poem.PoemDao getPoemDao() {
    if (poemDao != null) {
      return poemDao;
    } else {
      synchronized(this) {
        if(poemDao == null) {
          poemDao = new com.selrilin.playingpoetry.data.db.dao.poem.PoemDaoImpl(this);
        }
        return poemDao;
      }
    }
  }

  @Override
  public LocalDataCleaner getLearnedDao() {
    if (learnedDao != null) {
      return learnedDao;
    } else {
      synchronized(this) {
        if(learnedDao == null) {
          learnedDao = new PoemDaoImpl(this);
        }
        return learnedDao;
      }
    }
  }

  @Override
  public com.selrilin.playingpoetry.data.db.category.CategoryDao getFavoriteDao() {
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new com.selrilin.playingpoetry.data.db.category.CategoryDaoImpl(this);
        }
        return favoriteDao;
      }
    }
  }
}
