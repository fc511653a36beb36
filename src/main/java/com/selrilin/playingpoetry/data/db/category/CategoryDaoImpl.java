/*
 * Reads categories from the category table through a Room database and returns them in four forms:
 * a paging source factory, two LiveData streams and a direct lookup. Each method acquires a
 * RoomSQLiteQuery and binds the id where there is one. It then maps each cursor row to a Category
 * by looking up the categoryId, title and imageUrl columns by name. The paging and LiveData forms
 * watch the category table, so changes there make them load again.
 */
package com.selrilin.playingpoetry.data.db.category;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoryDaoImpl implements CategoryDao {
    /**
     * Every query in this class runs against this database, and its invalidation tracker drives
     * the LiveData results.
     */
    private final RoomDatabase database;

    public CategoryDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public DataSource.Factory<Integer, Category> getPagedCategories() {
        // One query object is built per call and shared by every data source this factory creates,
        // so each new source reuses the same SQL with no arguments.
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(
                "SELECT * FROM category ORDER BY title",
                0);
        return new DataSource.Factory<Integer, Category>() {
            @Override
            public DataSource create() {
                return createDataSource();
            }

            public LimitOffsetDataSource<Category> createDataSource() {
                // The false argument means pages are not read inside a transaction. The category
                // table name lets the source invalidate itself when rows there change, after which
                // the paging library calls create for a new source.
                return new LimitOffsetDataSource<Category>(database, sql, false, "category") {
                    @Override
                    protected List<Category> convertRows(Cursor cursor) {
                        // Column indexes are found once per page rather than once per row. A
                        // missing column throws IllegalArgumentException instead of reading the
                        // wrong field.
                        final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                        final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                        // The list is sized to the page's row count, so a page of 20 rows fills it
                        // without growing.
                        final List<Category> list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Category item;
                            final String categoryId;
                            categoryId = cursor.getString(categoryIdIndex);
                            final String title;
                            title = cursor.getString(titleIndex);
                            final String imageUrl;
                            imageUrl = cursor.getString(imageUrlIndex);
                            item = new Category(categoryId, title, imageUrl);
                            list.add(item);
                        }
                        return list;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<Category> observeCategory(String categoryId) {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(
                "SELECT * FROM category WHERE categoryId = ?",
                1);
        // A null id is bound as SQL NULL. Because categoryId = NULL is never true in SQL, the
        // LiveData then emits null.
        if (categoryId == null) {
            sql.bindNull(1);
        } else {
            sql.bindString(1, categoryId);
        }
        // createLiveData runs the callable again whenever the category table is invalidated while
        // the LiveData is active. The bound query therefore has to outlive each run.
        return database
                .getInvalidationTracker()
                .createLiveData(new String[]{"category"},
                        new Callable() {
                            public Category loadCategory() throws Exception {
                                final Cursor cursor = DBUtil.query(database, sql, false);
                                try {
                                    final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                                    final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                                    final Category result;
                                    // Only the first matching row is read. No match yields null,
                                    // and observers receive that null as the value.
                                    if (cursor.moveToFirst()) {
                                        final String tmpCategoryId;
                                        tmpCategoryId = cursor.getString(categoryIdIndex);
                                        final String tmpTitle;
                                        tmpTitle = cursor.getString(titleIndex);
                                        final String tmpImageUrl;
                                        tmpImageUrl = cursor.getString(imageUrlIndex);
                                        result = new Category(tmpCategoryId, tmpTitle, tmpImageUrl);
                                    } else {
                                        result = null;
                                    }
                                    return result;
                                } finally {
                                    // The cursor is closed after every run, but the query is kept
                                    // for the next run.
                                    cursor.close();
                                }
                            }

                            @Override
                            public Object call() throws Exception {
                                return loadCategory();
                            }

                            @Override
                            protected void finalize() {
                                // The shared query goes back to Room's pool only when this
                                // callable is garbage-collected, which ties its lifetime to the
                                // LiveData.
                                sql.release();
                            }
                        });
    }

    @Override
    public LiveData<List<Category>> observeAllCategories() {
        final RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(
                "SELECT * FROM category ORDER BY title",
                0);
        return database
                .getInvalidationTracker()
                .createLiveData(new String[]{"category"},
                        new Callable() {
                            public List<Category> loadCategories() throws Exception {
                                final Cursor cursor = DBUtil.query(database, sql, false);
                                try {
                                    final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                                    final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                                    // An empty table yields an empty list rather than null, and
                                    // rows arrive in title order.
                                    final List<Category> result = new ArrayList<Category>(cursor.getCount());
                                    while (cursor.moveToNext()) {
                                        final Category _item;
                                        final String tmpCategoryId;
                                        tmpCategoryId = cursor.getString(categoryIdIndex);
                                        final String tmpTitle;
                                        tmpTitle = cursor.getString(titleIndex);
                                        final String tmpImageUrl;
                                        tmpImageUrl = cursor.getString(imageUrlIndex);
                                        _item = new Category(tmpCategoryId, tmpTitle, tmpImageUrl);
                                        result.add(_item);
                                    }
                                    return result;
                                } finally {
                                    cursor.close();
                                }
                            }

                            @Override
                            public Object call() throws Exception {
                                return loadCategories();
                            }

                            @Override
                            protected void finalize() {
                                sql.release();
                            }
                        });
    }

    @Override
    public Category findCategory(String categoryId) {
        // This lookup runs synchronously on the calling thread and gives one result, with no later
        // runs as in observeCategory.
        final String _sql = "SELECT * FROM category WHERE categoryId = ?";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The null binding matches observeCategory, so a null id returns null.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        final Cursor cursor = DBUtil.query(database, _statement, false);
        try {
            final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");

            final Category _result;
            if (cursor.moveToFirst()) {
                final String tmpCategoryId;
                tmpCategoryId = cursor.getString(categoryIdIndex);
                final String tmpTitle;
                tmpTitle = cursor.getString(titleIndex);
                final String tmpImageUrl;
                tmpImageUrl = cursor.getString(imageUrlIndex);
                _result = new Category(tmpCategoryId, tmpTitle, tmpImageUrl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor closes first. The statement is single-use here, so it can be released at
            // once, which returns it to Room's pool.
            cursor.close();
            _statement.release();
        }
    }
}
