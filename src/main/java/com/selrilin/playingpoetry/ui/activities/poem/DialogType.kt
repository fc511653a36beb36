/*
 * Picks which content DeletePoemDialog builds; DELETE is its only case.
 */
package com.selrilin.playingpoetry.ui.activities.poem

enum class DialogType {

    DELETE
}
