/*
 * List item for a category row, exposing its title and image URL.
 */
package com.selrilin.playingpoetry.ui.itemtypes

interface CategoryItem : ListItem {

    val title: String

    val imageUrl: String
}
