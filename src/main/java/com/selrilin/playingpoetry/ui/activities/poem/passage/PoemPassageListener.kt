package com.selrilin.playingpoetry.ui.activities.poem.passage

/**
 * Four callbacks for the host, one for each button of LearnedPassageDialog.
 */
interface PoemPassageListener {
    fun onLearnWholePoem()
    fun onLearnAnotherPassage()
    fun onRepeatPassage()
    fun onQuit()
}
