/*
 * Clears the activated error highlight of the clicked text field.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add

import android.view.View

internal object TextClickResetListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.isActivated = false
    }
}
