package com.selrilin.playingpoetry.ui.activities.poem.add

/**
 * Model for poem adding result
 * Contains final status and poem data
 */
data class PoemAddResult(
        val status: PoemAddStatus,
        val poemId: String? = null,
        val title: String? = null
) {

    /**
     * Prints poemId under the label "id" instead of the data class default text.
     */
    override fun toString(): String {
        return "PoemAddResult(status=$status, id=$poemId, title=$title)"
    }
}
