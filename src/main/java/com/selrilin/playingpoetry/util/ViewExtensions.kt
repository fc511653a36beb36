package com.selrilin.playingpoetry.util

import android.view.View

fun View.setVisibleOrGone(visible: Boolean) {
    when {
        visible -> show()
        else -> hide()
    }
}

/**
 * False hides with INVISIBLE, keeping layout space, unlike setVisibleOrGone which uses GONE.
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    if (visible) {
        show()
    } else {
        visibility = View.INVISIBLE
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
