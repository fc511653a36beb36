/*
 * Exposes a poem from the local database as a PoemPassage, with its lines split by
 * PoemText.buildPassages.
 */
package com.selrilin.playingpoetry.ui.activities.poem.passage

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemText

class PoemPassageViewModel(private val localDb: PpDataBase) : ViewModel() {
    private var poemData: LiveData<PoemPassage>? = null

    fun loadPoem(poemId: String): LiveData<PoemPassage>? {
        // The LiveData is built once per view model, so later calls return the first one even if
        // they pass a different id.
        if (poemData == null) {
            val data = localDb.poemDao().observePoem(poemId)
            poemData = Transformations.map(data) {
                // Reads the source's current value, so a null poem gives a null passage, which the
                // activity skips.
                data.value?.let { ps ->
                    PoemPassage(ps, PoemText.buildPassages(ps.text).toMutableList())
                }
            }
        }
        return poemData
    }
}
