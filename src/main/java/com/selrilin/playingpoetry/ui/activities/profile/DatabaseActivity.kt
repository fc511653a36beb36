/*
 * Hosts DatabaseFragment in the profile layout; the companion builds the explicit intent that
 * opens this screen.
 */
package com.selrilin.playingpoetry.ui.activities.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selrilin.playingpoetry.ui.activities.BaseActivity
import com.selrilin.playingpoetry.ui.fragments.database.DatabaseFragment

/**
 * The version of the local poem database, with its update.
 */
class DatabaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProfileScreen(DatabaseFragment())
    }

    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(callingIntent(ctx))
        }

        /**
         * start uses this same intent, which carries no extras, so both ways of opening the screen
         * behave alike.
         */
        fun callingIntent(ctx: Context): Intent = Intent(ctx, DatabaseActivity::class.java)
    }
}
