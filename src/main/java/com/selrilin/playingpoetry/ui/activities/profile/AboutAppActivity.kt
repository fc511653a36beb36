package com.selrilin.playingpoetry.ui.activities.profile

import android.os.Bundle
import com.selrilin.playingpoetry.ui.activities.BaseActivity
import com.selrilin.playingpoetry.ui.fragments.aboutapp.AboutAppFragment

/**
 * About the app: rating, sharing and the privacy policy.
 */
class AboutAppActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new AboutAppFragment is created on every onCreate, including when the activity is
        // recreated.
        showProfileScreen(AboutAppFragment())
    }
}
