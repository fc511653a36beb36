/*
 * Runs the app's startup sequence and publishes each step through a LiveData status. start picks a
 * path from whether the version store is empty and from two connection flags. An empty store with
 * a connection downloads content, then fetches config, then connects billing. A filled store with
 * a fast connection only refreshes config and billing, and the other cases set a status at once.
 * Config and billing failures are turned into completion, so a content sync error is the one way
 * to reach ERROR_OCCURRED. Subscriptions collect in a composite that onCleared disposes after
 * disconnecting billing.
 */
package com.selrilin.playingpoetry.ui.activities.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrilin.playingpoetry.controllers.remoteconfig.ConfigProvider
import com.selrilin.playingpoetry.data.db.billing.BillingManager
import com.selrilin.playingpoetry.data.db.content.ContentSyncer
import com.selrilin.playingpoetry.data.db.version.DbVersionStore
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

open class StartViewModel(
    private val dbDownloadController: ContentSyncer,
    private val dbVersionController: DbVersionStore,
    private val configController: ConfigProvider,
    private val subController: BillingManager
) : ViewModel() {

    private val statusLiveData = MutableLiveData<StartStatus>()
    val status: MutableLiveData<StartStatus> get() = statusLiveData

    private fun startDbDownload(): Disposable {
        // Set synchronously before subscribing, so the guard in start already sees a value while
        // the work runs.
        statusLiveData.value = StartStatus.DOWNLOAD_DB_STARTED
        // andThen runs each step only after the one before completes, and a sync error skips the
        // rest.
        return dbDownloadController.sync()
            .andThen(updateFirebaseConfig())
            .andThen(updateSubscriptions())
            .subscribe(object : Action {
                override fun run() {
                    // The version is recorded only after the whole chain completes; a failed sync
                    // never reaches this line.
                    dbVersionController.updateVersion()
                    statusLiveData.value = StartStatus.DOWNLOAD_DB_FINISHED
                    // setValue delivers both values to an active observer in turn; an inactive
                    // observer gets only the second.
                    statusLiveData.value = StartStatus.START_PROCESS_FINISHED
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    statusLiveData.value = StartStatus.ERROR_OCCURRED
                }
            })
    }

    private fun checkForUpdates(): Disposable {
        statusLiveData.value = StartStatus.LOOKING_FOR_UPDATE_STARTED
        return updateFirebaseConfig()
            .andThen(updateSubscriptions())
            .subscribe(object : Action {
                override fun run() {
                    statusLiveData.value = StartStatus.START_PROCESS_FINISHED
                }
            }, SilentErrorHandler)
    }

    private fun updateFirebaseConfig(): Completable =
        configController.fetch()
            .doOnError(ConfigErrorIgnorer)
            .onErrorComplete()

    private fun updateSubscriptions(): Completable =
        subController.connect()
            .doOnError(SubErrorIgnorer)
            .onErrorComplete()

    override fun onCleared() {
        subController.disconnect()
        // Disposing cancels any sync or update still running.
        disposables.dispose()
        disposables.clear()
        super.onCleared()
    }

    //public interface
    fun start(isConnected: Boolean, isFastConnection: Boolean) {
        // The status stays non-null after the first call, so a second call does nothing. This
        // holds even after INTERNET_CONNECTION_REQUIRED or ERROR_OCCURRED.
        if (statusLiveData.value != null) {
            //do not start multiple times
            return
        }
        // For example, an empty store while offline gives INTERNET_CONNECTION_REQUIRED. A filled
        // store on a slow connection finishes at once, with no config or billing refresh.
        if (dbVersionController.isEmpty()) {
            if (isConnected) {
                disposables.add(startDbDownload())
            } else {
                statusLiveData.value = StartStatus.INTERNET_CONNECTION_REQUIRED
            }
        } else {
            if (isFastConnection) {
                disposables.add(checkForUpdates())
            } else {
                statusLiveData.value = StartStatus.START_PROCESS_FINISHED
            }
        }
    }

    /**
     * Property initializers run during construction, so this is ready before start can be called
     * even though it is declared last.
     */
    private var disposables = CompositeDisposable()

    private object SilentErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            //ignore
        }
    }

    private object ConfigErrorIgnorer: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            //  no-op
        }
    }

    private object SubErrorIgnorer: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            //  no-op
        }
    }

}
