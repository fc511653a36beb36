/*
 * Shows the user's added poems by filling the profile layout with a content list fragment built
 * for the POEMS_ADDED_BY_ME query.
 */
package com.selrilin.playingpoetry.ui.activities.profile

import android.os.Bundle
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.ui.activities.BaseActivity
import com.selrilin.playingpoetry.ui.fragments.ContentListFragment
import com.selrilin.playingpoetry.ui.navparams.PoemsListNavParams

/**
 * The poems the user added.
 */
class AddedByUserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showProfileScreen replaces the container's fragment, so one restored after recreation is
        // swapped for this new one.
        showProfileScreen(ContentListFragment.createFragment(PoemsListNavParams(PoemQuery.POEMS_ADDED_BY_ME)))
    }
}
