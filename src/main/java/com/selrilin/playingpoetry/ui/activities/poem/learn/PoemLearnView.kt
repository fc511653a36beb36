/*
 * Callbacks PoemGame uses to report a state change, a typing step, completion or a reset to its
 * view.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

import androidx.lifecycle.LifecycleObserver

interface PoemLearnView: LifecycleObserver {
    fun onStateChanged()
    fun onIndexChanged(currentIndex: Int)
    fun onPoemCompleted()
    fun onReset()
}
