/*
 * Callback contract through which a chosen author selection is passed onward.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add.dlg

import com.selrilin.playingpoetry.data.db.author.AuthorSelection

interface AuthorPickListener {
    fun onAuthorSelected(item: AuthorSelection)
}
