package com.selrilin.playingpoetry.ui.activities.poem.learn

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.poem.PoemLearned
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Holds one poem load per ViewModel, so the query and the opened mark survive configuration
 * changes without repeating.
 */
class PoemLearnViewModel(private val localDb: PpDataBase) : ViewModel() {
    private var poemData: LiveData<PoemGame>? = null

    private var hasPassage = false
    val isPassage get() = hasPassage

    fun loadPoem(poemId: String, range: Pair<Int, Int>?): LiveData<PoemGame>? {
        // Only the first call builds the source; later calls return the cached LiveData and ignore
        // their arguments, including a different range.
        if (poemData == null) {
            val data = localDb.poemDao().observePoem(poemId)
            // Runs once per ViewModel, so a rotation does not mark the poem opened twice.
            markPoemOpened(poemId)
            // A non-null range means the game covers only a selected passage.
            hasPassage = range != null
            poemData = Transformations.map(data) {
                // Reads the source's current value, so a null poem from the query yields a null
                // game instead of a crash. The query emits again when a visit or learn record is
                // written; the game in play stays, so the record saved holds its mistakes.
                poemData?.value ?: data.value?.let { ps ->
                    val lines = if (range != null) PoemText.buildLinesInRange(ps.text, range).toMutableList()
                                else PoemText.buildLines(ps.text).toMutableList()
                    PoemGame.create(ps, lines)
                }
            }
        }
        return poemData
    }

    private fun markPoemOpened(poemId: String) {
        Completable
            .fromAction { localDb.poemDao().recordVisit(poemId) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun saveLearnRecord(seconds: Int) {
        // Does nothing until the game has loaded, since the record needs its poem id and mistake
        // count.
        val game = poemData?.value ?: return

        Completable
            .fromAction {
                val record = PoemLearned(
                    game.poem.poemId,
                    game.mistakes,
                    seconds,
                    System.currentTimeMillis())

                localDb.poemDao().insertLearned(record)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun deleteAddedByUserPoem() {
        Completable
            .fromAction {
                // Reads the game on the io thread; before the load completes, nothing is deleted.
                val userId = poemData?.value?.poem?.poemAddedByUserId
                if (userId != null) localDb.localDataCleaner().deleteById(userId)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
