package com.selrilin.playingpoetry.ui.activities.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.BaseActivity
import com.selrilin.playingpoetry.ui.fragments.ContentListFragment
import com.selrilin.playingpoetry.ui.navparams.PoemsListNavParams
import javax.inject.Inject

/**
 * The learned poems, or with the refresh flag the learned poems whose refresh period has run out.
 */
class LearnedActivity : BaseActivity() {

    /**
     * Read in onCreate after super.onCreate, and only when the refresh extra is false; reading it
     * before it is set throws.
     */
    @Inject
    lateinit var refreshController: RefreshPolicy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as false, so an intent built without it opens the plain learned
        // list.
        val refresh = intent.getBooleanExtra(REFRESH_KEY, false)
        // While refreshing is on, the poems to refresh are left out of the learned list.
        val query = when {
            // Checked first: the refresh extra wins whatever the policy says.
            refresh -> PoemQuery.POEMS_LEARNED_FORGOTTEN
            refreshController.isRefreshEnabled -> PoemQuery.POEMS_LEARNED_NOT_FORGOTTEN
            else -> PoemQuery.POEMS_LEARNED_ALL
        }
        showProfileScreen(ContentListFragment.createFragment(PoemsListNavParams(query)))
        if (refresh) {
            // Only the refresh list gets its own title; the other two keep the activity's title as
            // it is.
            setTitle(R.string.badge_forgotten_title_text)
        }
    }

    companion object {
        private const val REFRESH_KEY = "LEARNED_REFRESH_KEY"

        fun start(ctx: Context, refresh: Boolean) {
            ctx.startActivity(Intent(ctx, LearnedActivity::class.java).putExtra(REFRESH_KEY, refresh))
        }
    }
}
