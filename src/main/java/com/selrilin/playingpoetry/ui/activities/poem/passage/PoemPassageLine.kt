/*
 * One displayed poem line, with mutable selection and divider flags.
 */
package com.selrilin.playingpoetry.ui.activities.poem.passage

data class PoemPassageLine(val text: String,
                           var selected: Boolean,
                           var indent: Boolean)
