package com.selrilin.playingpoetry.ui.activities.poem.learn

import android.view.View

class RestartLineListener(private val game: PoemGame) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The game resumes from its current state and nothing is reset.
        game.resume()
    }
}
