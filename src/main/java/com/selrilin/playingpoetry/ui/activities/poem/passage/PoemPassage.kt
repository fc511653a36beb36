/*
 * Pairs a poem selection with its mutable list of passage lines.
 */
package com.selrilin.playingpoetry.ui.activities.poem.passage

import com.selrilin.playingpoetry.data.db.poem.PoemSelection

data class PoemPassage(val poem: PoemSelection, val lines: MutableList<PoemPassageLine>)
