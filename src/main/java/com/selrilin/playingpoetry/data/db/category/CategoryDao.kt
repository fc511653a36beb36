/*
 * Declares category reads: a paging source factory, observable queries for one category or all of
 * them, and a one-shot lookup that returns a nullable Category.
 */
package com.selrilin.playingpoetry.data.db.category

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

interface CategoryDao {

    fun getPagedCategories(): DataSource.Factory<Int, Category>

    fun observeCategory(categoryId: String): LiveData<Category?>

    fun observeAllCategories(): LiveData<List<Category>>

    fun findCategory(categoryId: String): Category?
}
