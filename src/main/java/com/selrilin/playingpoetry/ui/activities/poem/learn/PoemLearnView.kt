package com.selrilin.playingpoetry.ui.activities.poem.learn

import androidx.lifecycle.k

/**
 * onIndexChanged fires after every typed word and again after a failed line resets, not only when
 * the line moves.
 */
interface PoemLearnView: k {
    fun onStateChanged()
    fun onIndexChanged(currentIndex: Int)
    fun onLineCompleted()
    fun onReset()
}
