/*
 * Gives CategoryActivity a LiveData of one category row from the DAO, kept across activity
 * recreation.
 */
package com.selrilin.playingpoetry.ui.activities.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.category.Category

class CategoryViewModel(
    private val database: PpDataBase
) : ViewModel() {

    private var categoryLiveData: LiveData<Category?>? = null

    fun getCategory(categoryId: String): LiveData<Category?>? {
        // Only the first call queries, so later calls return that LiveData even for another id.
        if (categoryLiveData == null) {
            categoryLiveData = database.categoryDao().observeCategory(categoryId)
        }
        return categoryLiveData
    }
}
