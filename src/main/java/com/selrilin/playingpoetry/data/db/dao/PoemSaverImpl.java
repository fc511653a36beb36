/*
 * Writes authors, poems, categories and user-added-poem markers into a Room database using INSERT
 * OR REPLACE, so saving a row whose key already exists overwrites it instead of failing. One
 * insertion adapter per table binds an entity's fields, in column order, to its statement.
 * Single-entity and set methods each run their insert inside a transaction that commits only if
 * every insert completes. savePoemWithUser and saveAll wrap the base class's logic in one
 * transaction, so whatever inserts it performs commit or roll back together.
 */
package com.selrilin.playingpoetry.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrilin.playingpoetry.data.db.author.AuthorEntity;
import com.selrilin.playingpoetry.data.db.category.Category;
import com.selrilin.playingpoetry.data.db.poem.PoemAddedByUser;
import com.selrilin.playingpoetry.data.db.poem.PoemEntity;

import java.util.Set;

public final class PoemSaverImpl extends PoemSaver {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuthorEntity> __insertionAdapterOfAuthorEntity;

  private final EntityInsertionAdapter<PoemEntity> __insertionAdapterOfPoemEntity;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityInsertionAdapter<PoemAddedByUser> __insertionAdapterOfPoemAddedByUser;

  /**
   * Turns a poem's category list into the text stored in the categories column; reads elsewhere
   * rebuild it with fromJson.
   */
  private final CategoryListConverter __categoryListConverter = new CategoryListConverter();

  public PoemSaverImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthorEntity = new EntityInsertionAdapter<AuthorEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a key before inserting.
        // Re-saving an author with a known authorId therefore replaces all nine columns, including
        // setting to NULL any field that is now null.
        return "INSERT OR REPLACE INTO `author_table`(`authorId`,`firstName`,`lastName`,`middleName`,`avatarUrl`,`lifePeriod`,`birthDate`,`deathDate`,`wikipediaUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AuthorEntity value) {
        // Each nullable string binds SQL NULL when absent. Parameter numbers 1 to 9 follow the
        // column order in the INSERT above, so adding a column means updating both.
        if (value.getAuthorId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getAuthorId());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMiddleName());
        }
        if (value.getAvatarUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAvatarUrl());
        }
        if (value.getLifePeriod() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLifePeriod());
        }
        if (value.getBirthDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBirthDate());
        }
        if (value.getDeathDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDeathDate());
        }
        if (value.getWikipediaUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getWikipediaUrl());
        }
      }
    };
    this.__insertionAdapterOfPoemEntity = new EntityInsertionAdapter<PoemEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `poem_table`(`poemId`,`title`,`text`,`releaseDate`,`categories`,`authorId`,`paid`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PoemEntity value) {
        if (value.getPoemId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPoemId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getText());
        }
        if (value.getReleaseDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getReleaseDate());
        }
        final String _tmp;
        // Categories are serialized before binding, and a null result from the converter stores
        // NULL in the column.
        _tmp = __categoryListConverter.toJson(value.getCategories());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (value.getAuthorId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAuthorId());
        }
        // The paid flag is stored as 0 or 1.
        final int _tmp_1;
        _tmp_1 = value.getPaid() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // updatedDate is a primitive long, so it is always bound as a number and never as NULL.
        statement.bindLong(8, value.getUpdatedDate());
      }
    };
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // This table is named `Category`, not with the *_table suffix the other tables use, so any
        // query against it must use that exact name.
        return "INSERT OR REPLACE INTO `Category`(`categoryId`,`title`,`imageUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Category value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImageUrl());
        }
      }
    };
    this.__insertionAdapterOfPoemAddedByUser = new EntityInsertionAdapter<PoemAddedByUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `poem_added_by_user_table`(`poemAddedByUserId`,`poemAddedDate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PoemAddedByUser value) {
        if (value.getPoemAddedByUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPoemAddedByUserId());
        }
        // poemAddedDate is a primitive long and is always bound, unlike the nullable id.
        statement.bindLong(2, value.getPoemAddedDate());
      }
    };
  }

  @Override
  public void savePoemAddedByUser(final PoemAddedByUser poem) {
    this.__db.beginTransaction();
    try {
      // A failing insert throws before setTransactionSuccessful, so endTransaction rolls it back
      // and nothing is written.
      this.__insertionAdapterOfPoemAddedByUser.insert(poem);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void savePoem(final PoemEntity poem) {
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfPoemEntity.insert(poem);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void savePoemWithUser(final PoemEntity poem, final PoemAddedByUser poemAddedByUser) {
    // Runs the base class implementation inside a single transaction.
    this.__db.beginTransaction();
    try {
      // Inserts made by the base method nest inside this transaction, so the poem and its user
      // marker are saved together or not at all.
      super.savePoemWithUser(poem, poemAddedByUser);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void saveAuthors(final Set<AuthorEntity> authors) {
    this.__db.beginTransaction();
    try {
      // Inserting a Set runs the same compiled statement once per element inside this one
      // transaction. An empty set writes nothing, and a failure part way through leaves none of
      // the authors saved.
      this.__insertionAdapterOfAuthorEntity.insert(authors);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void saveAll(final Set<AuthorEntity> authors, final Set<PoemEntity> poems,
      final Set<Category> categories) {
    // Runs the base class implementation inside a single transaction.
    this.__db.beginTransaction();
    try {
      // All inserts the base method performs for authors, poems and categories share this
      // transaction and commit as a single unit.
      super.saveAll(authors, poems, categories);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void savePoems(final Set<PoemEntity> poems) {
    this.__db.beginTransaction();
    try {
      // Like saveAuthors, the whole set is written in one transaction, so duplicates by key end
      // with the last element inserted.
      this.__insertionAdapterOfPoemEntity.insert(poems);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void saveCategories(final Set<Category> categories) {
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfCategory.insert(categories);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
