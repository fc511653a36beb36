/*
 * Holds a line's text with a status and indent flag that can change in place.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

data class PoemLine(val text: String, var status: LineStatus, var indent: Boolean)
