package com.selrilin.playingpoetry.ui.activities.poem.read

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.poem.PoemSelection
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class PoemReadViewModel(private val localDb: PpDataBase) : ViewModel() {

  /**
   * Held across configuration changes so the query and the visit record run once per view model.
   */
  private var poemLiveData: LiveData<PoemSelection?>? = null

  private fun recordVisit(poemId: String) {
    // Runs on the IO scheduler because database writes are not allowed on the main thread; the
    // result is ignored.
    Completable.fromAction {
      localDb.poemDao().recordVisit(poemId)
    }
        .subscribeOn(Schedulers.io())
        .subscribe()
  }

  /**
   * Later calls return the first LiveData even if a different id is passed.
   */
  fun loadPoem(id: String): LiveData<PoemSelection?>? {
    if (poemLiveData == null) {
      poemLiveData = localDb.poemDao().observePoem(id)
      recordVisit(id)
    }
    return poemLiveData
  }

  fun deleteAddedByUserPoem() {
    Completable.fromAction {
      // Reads the latest loaded value; nothing is deleted if the poem has not loaded or has no
      // user-added id.
      poemLiveData?.value?.poemAddedByUserId?.let {
        localDb.localDataCleaner().deleteById(it)
      }
    }
        .subscribeOn(Schedulers.io())
        .subscribe()
  }

}
