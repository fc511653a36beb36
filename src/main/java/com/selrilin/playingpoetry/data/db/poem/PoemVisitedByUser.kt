/*
 * Stores a poem's last visit time and visit count, as recordVisit writes them.
 */
package com.selrilin.playingpoetry.data.db.poem

data class PoemVisitedByUser (
    val poemVisitedByUserId: String,

    val poemLastVisitedDate: Long,

    val poemVisitedTimes: Long
)
