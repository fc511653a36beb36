/*
 * Builds a confirmation alert for quitting or restarting, chosen by the type passed in. Each kind
 * has a cancel button and a confirm button. Both buttons share the nullable listener, which tells
 * them apart by the button constant.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.selrilin.playingpoetry.ru.R

class PoemLearnDialog(
    ctx: Context,
    listener: DialogInterface.OnClickListener?,
    type: PoemLearnDialogType
): AlertDialog(ctx) {

    init {
        // A value added to PoemLearnDialogType needs its own branch here to get a title and
        // buttons.
        when (type) {
            PoemLearnDialogType.QUIT -> {
                setTitle(ctx.getString(R.string.act_poem_dlg_quit_title))
                // With a null listener, either button just closes the dialog.
                setButton(DialogInterface.BUTTON_NEGATIVE, ctx.getString(android.R.string.cancel), listener)
                setButton(DialogInterface.BUTTON_POSITIVE, ctx.getString(R.string.act_poem_quit_text), listener)
            }
            PoemLearnDialogType.RESTART -> {
                setTitle(ctx.getString(R.string.act_poem_dlg_restart_title))
                setButton(DialogInterface.BUTTON_NEGATIVE, ctx.getString(android.R.string.cancel), listener)
                setButton(DialogInterface.BUTTON_POSITIVE, ctx.getString(R.string.act_poem_restart_text), listener)
            }
        }
    }
}
