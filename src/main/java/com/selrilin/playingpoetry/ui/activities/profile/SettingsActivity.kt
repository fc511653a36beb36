/*
 * Hosts SettingsFragment in the profile layout, with the up button enabled by showProfileScreen.
 */
package com.selrilin.playingpoetry.ui.activities.profile

import android.os.Bundle
import com.selrilin.playingpoetry.ui.activities.BaseActivity
import com.selrilin.playingpoetry.ui.fragments.settings.SettingsFragment

/**
 * The learning settings.
 */
class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProfileScreen(SettingsFragment())
    }
}
