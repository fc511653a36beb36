package com.selrilin.playingpoetry.ui.activities.poem.passage

/**
 * Four callbacks for the host; the action names carry no further meaning here.
 */
interface PoemPassageListener {
    fun onFirstAction()
    fun onSecondAction()
    fun onThirdAction()
    fun onQuit()
}
