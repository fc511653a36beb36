/*
 * An AlertDialog whose title and buttons are chosen by DialogType. For DELETE it shows a cancel
 * button and a delete button, and both pass their button id to the same listener.
 */
package com.selrilin.playingpoetry.ui.activities.poem

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.selrilin.playingpoetry.ru.R

class DeletePoemDialog(
    ctx: Context,
    listener: DialogInterface.OnClickListener?,
    type: DialogType
) : AlertDialog(ctx) {

    init {
        when (type) {
            DialogType.DELETE -> {
                setTitle(ctx.getString(R.string.act_poem_dlg_delete_title))
                // A null listener still leaves both buttons able to close the dialog.
                setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    ctx.getString(android.R.string.cancel),
                    listener
                )
                setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    ctx.getString(R.string.act_poem_dlg_delete_btn_text),
                    listener
                )
            }
        }
    }

}
