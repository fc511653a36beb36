/*
 * Pairs the id of a poem the user added with a Long date.
 */
package com.selrilin.playingpoetry.data.db.poem

data class PoemAddedByUser (
    val poemAddedByUserId: String,

    val poemAddedDate: Long
)
