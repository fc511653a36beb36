/*
 * Declares the two callbacks a host implements to hear repeat or quit.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

interface LearnedPoemListener {
    fun onRepeat()
    fun onQuit()
}
