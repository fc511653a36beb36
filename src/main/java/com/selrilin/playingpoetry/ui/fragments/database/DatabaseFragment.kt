/*
 * Shows whether the local poem database is current and lets the user download an update. Once the
 * view exists, it asks DbVersionStore whether the database is outdated. If it is, an update button
 * appears. Otherwise the version and last update time are shown. Tapping the button gets the
 * fragment-scoped ViewModel, subscribes to its updateState once and starts the update with the
 * connectivity measured at that moment. Each state the ViewModel publishes switches the button and
 * progress bar and may show a toast. A finished update runs the version check again, so the texts
 * refresh.
 */
package com.selrilin.playingpoetry.ui.fragments.database

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.selrilin.playingpoetry.data.db.version.DbVersionStore
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.tracking.event.startup.DownloadDbUpdateEvent
import com.selrilin.playingpoetry.ui.FragmentViewModelFactory
import com.selrilin.playingpoetry.util.NetworkChecker
import dagger.Lazy
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.frg_database.*
import javax.inject.Inject

class DatabaseFragment : DaggerFragment() {

    @Inject lateinit var dbVersionController: DbVersionStore
    @Inject lateinit var tracker: Tracker

    /**
     * Resolved only when startUpdate calls get(), so showing the fragment without tapping never
     * builds the factory.
     */
    @Inject lateinit var viewModelFactory: Lazy<FragmentViewModelFactory>

    /**
     * Called only from the LiveData observer. After the when, every state except
     * DOWNLOAD_DB_NOT_NEED is sent to the tracker as the payload of a DownloadDbUpdateEvent.
     */
    private fun renderState(updateState: DatabaseUpdateState) {
        when (updateState) {
            // The button keeps its visibility, so the user can tap again once connected; the
            // ViewModel accepts that retry.
            DatabaseUpdateState.INTERNET_CONNECTION_REQUIRED -> {
                showToast(R.string.act_start_info_text_need_internet)
            }

            DatabaseUpdateState.UPDATE_DB_STARTED -> {
                frg_database_update_btn.visibility = View.INVISIBLE
                frg_database_progress_bar.visibility = View.VISIBLE
            }

            // The version check below decides the next screen. If the store now reports current,
            // the version and date texts are filled. If it still reports outdated,
            // showUpdateAvailable makes the button visible again.
            DatabaseUpdateState.UPDATE_DB_FINISHED -> {
                frg_database_update_btn.visibility = View.INVISIBLE
                frg_database_progress_bar.visibility = View.INVISIBLE
                showToast(R.string.act_start_info_text_loading_finished)
                checkDatabaseVersion()
            }

            // Restoring the button allows a retry; the ViewModel accepts a new start after an
            // error.
            DatabaseUpdateState.UPDATE_DB_ERROR_OCCURRED -> {
                showToast(R.string.act_start_info_text_error_occurred)
                frg_database_progress_bar.visibility = View.INVISIBLE
                frg_database_update_btn.visibility = View.VISIBLE
            }

            DatabaseUpdateState.DOWNLOAD_DB_NOT_NEED -> Unit
        }

        if (updateState != DatabaseUpdateState.DOWNLOAD_DB_NOT_NEED) {
            tracker.track(DownloadDbUpdateEvent(updateState))
        }
    }

    /**
     * Sets the only click path into startUpdate. Calling it again replaces the listener rather
     * than adding one.
     */
    private fun showUpdateAvailable() {
        frg_database_update_btn.visibility = View.VISIBLE
        frg_database_main_text.text = getString(R.string.frg_database_update_available_text)
        frg_database_update_btn.setOnClickListener { startUpdate() }
    }

    private fun startUpdate() {
        // Scoped to this fragment, so every tap gets the same instance, together with its stored
        // state and observers.
        val viewModel = ViewModelProviders.of(this, viewModelFactory.get())[DatabaseFrgViewModel::class.java]
        // Null values are skipped, so nothing renders before the first state is set. Only the
        // first tap observes, so each state renders once.
        if (!viewModel.updateState.hasObservers()) {
            viewModel.updateState.observe(this, Observer { state -> state?.let { renderState(it) } })
        }
        // Connectivity is read at tap time. With no connection the ViewModel publishes
        // INTERNET_CONNECTION_REQUIRED instead of downloading.
        viewModel.startUpdate(isConnected = NetworkChecker.isConnected(requireContext()))
    }

    /**
     * Runs once the view exists and again after every finished update.
     */
    private fun checkDatabaseVersion() {
        if (dbVersionController.isOutdated()) {
            showUpdateAvailable()
        } else {
            showDatabaseInfo()
        }
    }

    private fun showDatabaseInfo() {
        frg_database_main_text.text = getString(R.string.frg_database_db_updated_text)
        frg_database_version_text.text = String.format(getString(R.string.frg_database_update_version_text), dbVersionController.dbVersion)
        frg_database_date_text.text = String.format(getString(R.string.frg_database_update_date_text), dbVersionController.lastUpdateTime)
    }

    private fun showToast(resId: Int) =
        Toast.makeText(context, getString(resId), Toast.LENGTH_SHORT).show()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frg_database, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The synthetic widget accessors need the inflated view, so the first check runs here and
        // not in onCreateView.
        checkDatabaseVersion()
    }
}
