/*
 * Common base of all list items: each exposes the id of its content.
 */
package com.selrilin.playingpoetry.ui.itemtypes

interface ListItem {

    val contentId: String
}
