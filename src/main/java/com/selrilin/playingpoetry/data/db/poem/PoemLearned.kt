/*
 * Records one learning result: mistake count, time taken and date.
 */
package com.selrilin.playingpoetry.data.db.poem

data class PoemLearned (
    val poemLearnedId: String,

    val mistakes: Int,

    val learnedTimeSec: Int,

    val learnedDate: Long
)
