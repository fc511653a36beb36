/*
 * Clears the title field's activated error highlight on focus gain or loss.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add

import android.view.View

internal object TitleFocusResetListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        v.isActivated = false
    }
}
