package com.selrilin.playingpoetry.ui.activities.profile

import androidx.fragment.app.Fragment
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.BaseActivity

/**
 * Lays out a screen opened from the profile page: its one fragment fills the content under the
 * action bar, whose up button goes back (BaseActivity handles it).
 */
internal fun BaseActivity.showProfileScreen(fragment: Fragment) {
    setContentView(R.layout.act_profile_list)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // The layout is set first so the container exists; replace rather than add keeps one fragment
    // there after recreation.
    supportFragmentManager.beginTransaction()
        .replace(R.id.act_profile_list_content_layout, fragment)
        .commit()
}
