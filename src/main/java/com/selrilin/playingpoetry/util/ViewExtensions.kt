package com.selrilin.playingpoetry.util

import android.view.View

fun View.onVisibility(visible: Boolean) {
    when {
        visible -> onVisible()
        else -> onGone()
    }
}

/**
 * False hides with INVISIBLE, keeping layout space, unlike onVisibility which uses GONE.
 */
fun View.onVisible(visible: Boolean) {
    if (visible) {
        onVisible()
    } else {
        visibility = View.INVISIBLE
    }
}

fun View.onVisible() {
    visibility = View.VISIBLE
}

fun View.onGone() {
    visibility = View.GONE
}
