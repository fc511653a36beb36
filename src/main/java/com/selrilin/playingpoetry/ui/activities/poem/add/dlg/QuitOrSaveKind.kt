/*
 * Selects which button set PoemQuitDialog builds.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add.dlg

enum class QuitOrSaveKind {
    SAVED_TO_LOCAL_DB,
    QUIT
}
