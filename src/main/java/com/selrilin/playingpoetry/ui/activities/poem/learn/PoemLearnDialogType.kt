/*
 * Picks which confirmation PoemLearnDialog shows: quitting or restarting.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

enum class PoemLearnDialogType {
    QUIT,
    RESTART
}
