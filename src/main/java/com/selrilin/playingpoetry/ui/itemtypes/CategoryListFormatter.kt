/*
 * Builds the category line of a poem row: names are joined with commas and placed into a string
 * resource, or the empty-categories resource is used.
 */
package com.selrilin.playingpoetry.ui.itemtypes

import android.content.res.Resources
import com.selrilin.playingpoetry.ru.R

object CategoryListFormatter {

    fun joinNames(list: List<String>?): String {
        return StringBuilder().also { stringBuilder ->
            list?.forEachIndexed { index, text ->
                stringBuilder.append(text)
                if (index != list.lastIndex) stringBuilder.append(", ")
            }
        }.toString()
    }

    fun formatCategories(categories: List<String>?, res: Resources): String {
        val categoriesText = joinNames(categories)
        // A null or empty list, or a list holding one empty name, gives empty text and falls to
        // the empty resource.
        return if (categoriesText.isNotEmpty()) {
            String.format(res.getString(R.string.list_item_poem_categories), categoriesText)
        } else {
            res.getString(R.string.list_item_poem_categories_empty)
        }
    }
}
