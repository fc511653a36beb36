/*
 * Builds an alert dialog whose title, message and buttons depend on the QuitOrSaveKind passed in.
 * All of its buttons share one click listener, which must tell them apart by the button constant
 * it receives.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add.dlg

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.selrilin.playingpoetry.ru.R

class PoemQuitDialog(
        ctx: Context,
        listener: DialogInterface.OnClickListener?,
        type: QuitOrSaveKind
) : AlertDialog(ctx) {

    init {
        when(type) {
            // Quit confirmation with a title only: cancel on the negative button, quit on the
            // positive one.
            QuitOrSaveKind.QUIT -> {
                setTitle(ctx.getString(R.string.act_poem_dlg_quit_title))
                setButton(BUTTON_NEGATIVE, ctx.getString(android.R.string.cancel), listener)
                setButton(BUTTON_POSITIVE, ctx.getString(R.string.common_text_quit), listener)

            }
            // After a local save there are three choices: add a poem to this author on positive,
            // add another author on negative, or quit on neutral.
            QuitOrSaveKind.SAVED_TO_LOCAL_DB -> {
                setTitle(ctx.getString(R.string.act_poem_add_dlg_saved_title))
                setMessage(ctx.getString(R.string.act_author_add_dlg_saved_local_db_message))
                setButton(BUTTON_POSITIVE, ctx.getString(R.string.act_author_add_dlg_saved_add_poem_to_this_author), listener)
                setButton(BUTTON_NEGATIVE, ctx.getString(R.string.act_author_add_dlg_saved_add_another_author), listener)
                setButton(BUTTON_NEUTRAL, ctx.getString(R.string.common_text_quit), listener)
            }
        }
    }
}
