/*
 * Receives the checked categories once the categories dialog closes.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add.dlg

import com.selrilin.playingpoetry.ui.adapter.PoemAddCategory

interface CategoriesSelectionListener {
    fun onCategoriesSelected(result: Set<PoemAddCategory>?)
}
