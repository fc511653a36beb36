/*
 * Fades pages in: the page resting exactly at position 0 animates to full opacity over the
 * platform's short animation time, and every other page turns invisible at once.
 */
package com.selrilin.playingpoetry.ui.activities.main.pages

import android.view.View

import androidx.viewpager.widget.ViewPager

class FadePageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        if (position == 0F) {
            view.animate()
                .alpha(1f)
                .setDuration(view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                .start()
        } else {
            view.alpha = 0f
        }
    }
}
