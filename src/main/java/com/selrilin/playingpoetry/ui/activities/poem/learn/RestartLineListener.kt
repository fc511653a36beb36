package com.selrilin.playingpoetry.ui.activities.poem.learn

import android.view.View

class RestartLineListener(private val game: PoemGame) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the current line starts over; earlier lines and the mistakes count stay.
        game.retryLine()
    }
}
