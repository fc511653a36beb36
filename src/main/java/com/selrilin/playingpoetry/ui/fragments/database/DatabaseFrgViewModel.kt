package com.selrilin.playingpoetry.ui.fragments.database

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrilin.playingpoetry.data.db.content.ContentSyncer
import com.selrilin.playingpoetry.data.db.version.DbVersionStore
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

open class DatabaseFrgViewModel(
        private val dbDownloadController: ContentSyncer,
        private val dbVersionController: DbVersionStore
): ViewModel() {

    val updateState = MutableLiveData<DatabaseUpdateState>()
    private var disposables = CompositeDisposable()

    private fun startDownload(): Disposable {
        // Set synchronously before subscribing, so a second startUpdate call already sees the
        // running update and returns.
        updateState.value = DatabaseUpdateState.UPDATE_DB_STARTED
        return dbDownloadController.sync().subscribeWith(object: DisposableCompletableObserver() {
            override fun onError(e: Throwable) { updateState.value = DatabaseUpdateState.UPDATE_DB_ERROR_OCCURRED }
            override fun onComplete() {
                // The version is recorded before FINISHED is published, so the fragment's recheck
                // sees it as current.
                dbVersionController.updateVersion()
                updateState.value = DatabaseUpdateState.UPDATE_DB_FINISHED
            }
        })
    }

    override fun onCleared() {
        disposables.clear()
        disposables.dispose()
        super.onCleared()
    }

    /**
     * A running or finished update blocks later calls; after an error or without a connection the
     * update can be tried again.
     */
    fun startUpdate(isConnected: Boolean) {
        // an earlier call already started the update
        if (updateState.value == DatabaseUpdateState.UPDATE_DB_STARTED || updateState.value == DatabaseUpdateState.UPDATE_DB_FINISHED) {
            return
        }

        if (isConnected) {
            disposables.add(startDownload())
        } else {
            updateState.value = DatabaseUpdateState.INTERNET_CONNECTION_REQUIRED
        }
    }
}
