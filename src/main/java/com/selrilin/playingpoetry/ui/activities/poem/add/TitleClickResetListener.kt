/*
 * Clears the activated error highlight of the clicked title field.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add

import android.view.View

internal object TitleClickResetListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.isActivated = false
    }
}
