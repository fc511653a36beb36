/*
 * Pairs a category with a mutable checked flag and a timestamp taken at construction.
 */
package com.selrilin.playingpoetry.ui.adapter

import com.selrilin.playingpoetry.data.db.category.Category

data class PoemAddCategory(val category: Category,
                           var isChecked: Boolean = false,
                           var time: Long = System.currentTimeMillis())
