/*
 * A startup screen that gets a StartViewModel through the factory, observes its status and shows a
 * text for each step. When the status is START_PROCESS_FINISHED, it opens the main activity and
 * closes itself. Every other status is also sent to the tracker as a DownloadDbFirstEvent. The
 * connection checks run once, when the process is started from onCreate.
 */
package com.selrilin.playingpoetry.ui.activities.start

import android.animation.AnimatorInflater
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.event.startup.DownloadDbFirstEvent
import com.selrilin.playingpoetry.ui.activities.BaseActivity
import com.selrilin.playingpoetry.ui.activities.main.MainActivity
import com.selrilin.playingpoetry.util.NetworkChecker
import kotlinx.android.synthetic.main.act_start.*

class StartActivity : BaseActivity() {

    companion object {
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, StartActivity::class.java)
        }
    }

    private fun handleStatus(status: StartStatus) {
        Log.d("START_PROCESS_TAG", "onStatusChanged: $status")
        // The when covers all six StartStatus values, so each emitted status either shows a text
        // or ends the screen.
        when(status) {
            StartStatus.INTERNET_CONNECTION_REQUIRED -> {
                showInfoText(R.string.act_start_info_text_need_internet)
            }
            StartStatus.DOWNLOAD_DB_STARTED -> { showInfoText(R.string.act_start_info_text_loading_db) }
            StartStatus.DOWNLOAD_DB_FINISHED -> { showInfoText(R.string.act_start_info_text_loading_finished) }
            StartStatus.LOOKING_FOR_UPDATE_STARTED -> { showInfoText(R.string.act_start_info_text_loading) }
            StartStatus.ERROR_OCCURRED -> { showInfoText(R.string.act_start_info_text_error_occurred) }
            StartStatus.START_PROCESS_FINISHED -> {
                MainActivity.start(this)
                finish()
            }
        }
        // Tracking covers only the statuses that leave this screen open.
        if (status != StartStatus.START_PROCESS_FINISHED) {
            tracker.track(DownloadDbFirstEvent(status))
        }
    }

    private fun showInfoText(id: Int) {
        act_start_info_text.text = getString(id)
    }

    private fun startProcess() {
        // The view model outlives configuration changes. A recreated activity gets the same
        // instance, and LiveData hands the new observer the last status again.
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[StartViewModel::class.java]
        viewModel.status.observe(this, Observer {
            if (it != null) {
                handleStatus(it)
            }
        })
        // Connectivity is sampled once here; later network changes do not restart anything.
        viewModel.start(NetworkChecker.isConnected(this), NetworkChecker.isFastConnection(this))

        val animator = AnimatorInflater.loadAnimator(this, R.animator.act_start_info_msg)
        animator.setTarget(act_start_info_text)
        animator.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the views are inflated with
        // it.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_start)
        startProcess()
    }
}
