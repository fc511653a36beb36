/*
 * Stateless shared listener that opens DatabaseActivity with the clicked view's context.
 */
package com.selrilin.playingpoetry.ui.fragments.profile

import android.view.View
import com.selrilin.playingpoetry.ui.activities.profile.DatabaseActivity

internal object DatabaseClickListener : View.OnClickListener {
    override fun onClick(v: View) = DatabaseActivity.start(v.context)
}
