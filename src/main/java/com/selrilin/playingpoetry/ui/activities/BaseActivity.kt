/*
 * Base for the app's activities. It injects dependencies, applies the stored reading mode as the
 * app-wide night mode, and recreates the activity on resume when the stored mode no longer matches
 * the one it applied. savedReadingMode is the state shared between onCreate and onResume, and only
 * onCreate sets it, so a recreate refreshes it.
 */
package com.selrilin.playingpoetry.ui.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.ui.ActivityViewModelFactory
import com.selrilin.playingpoetry.ui.fragments.settings.ThemeMode
import dagger.android.AndroidInjection
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var viewModelFactory: ActivityViewModelFactory

    protected lateinit var savedReadingMode: String

    /**
     * Compares the current preference with the value captured in onCreate. A missing preference
     * reads as the default mode on both sides, so it never counts as a change.
     */
    private fun isReadingModeChanged(): Boolean {
        val readingMode = sharedPreferences.getString("READING_MODE_PREF_KEY", defaultReadingMode)
        return readingMode != savedReadingMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the preferences are read below. It is the activity's only
        // injection; its fragments are injected through the application.
        AndroidInjection.inject(this)
        savedReadingMode = sharedPreferences.getString("READING_MODE_PREF_KEY", defaultReadingMode) ?: ""
        // This runs before super.onCreate, so the base class's creation already uses this night
        // mode.
        AppCompatDelegate.setDefaultNightMode(ThemeMode.toNightMode(savedReadingMode))
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isReadingModeChanged()) {
            this.recreate()
        }
    }

    companion object {
        private val defaultReadingMode = ThemeMode.getDefaultMode().name
    }
}
