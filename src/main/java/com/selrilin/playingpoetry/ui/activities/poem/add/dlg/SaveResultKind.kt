/*
 * Selects the title, message and buttons that PoemSaveResultDialog shows.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add.dlg

enum class SaveResultKind {
    SAVED_GLOBAL_AND_LOCAL_DB,
    SAVED_ONLY_LOCAL_DB,
    CONNECTION_REQUIRED,
    ERROR_UPLOADING_GLOBAL_DB
}
