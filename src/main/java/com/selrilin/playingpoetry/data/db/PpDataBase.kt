/*
 * Declares the Room database type and the five data-access objects it hands out; callers reach
 * tables only through these accessors on the single instance DataModule provides.
 */
package com.selrilin.playingpoetry.data.db

import androidx.room.RoomDatabase
import com.selrilin.playingpoetry.data.db.author.AuthorDao
import com.selrilin.playingpoetry.data.db.category.CategoryDao
import com.selrilin.playingpoetry.data.db.dao.LocalDataCleaner
import com.selrilin.playingpoetry.data.db.dao.PoemSaver
import com.selrilin.playingpoetry.data.db.poem.PoemDao

/**
 * The app's Room database; PpDataBase_Impl creates its tables.
 */
abstract class PpDataBase : RoomDatabase() {
    abstract fun authorDao(): AuthorDao
    abstract fun poemDao(): PoemDao
    abstract fun categoryDao(): CategoryDao
    /**
     * The content sync writes authors, poems and categories together through this saver.
     */
    abstract fun poemSaver(): PoemSaver
    abstract fun localDataCleaner(): LocalDataCleaner
}
