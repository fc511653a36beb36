package com.selrilin.playingpoetry.ui.activities.author

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.selrilin.playingpoetry.ru.R

/**
 * Both buttons share one listener, so it tells them apart by the which argument: -1 is the
 * positive (delete) button and -2 the negative (cancel) one.
 */
class DeleteAuthorDialog(ctx: Context, listener: DialogInterface.OnClickListener) : AlertDialog(ctx) {

    init {
        setTitle(ctx.getString(R.string.act_author_add_dlg_delete_author_title))
        setMessage(ctx.getString(R.string.act_author_add_dlg_delete_author_description))

        // -2 is the negative button slot, so the listener gets -2 when the user cancels.
        setButton(

                -2,

                ctx.getString(android.R.string.cancel),

                listener

        )

        // -1 is the positive button slot; only this value means the deletion was confirmed.
        setButton(

                -1,

                ctx.getString(R.string.act_poem_dlg_delete_btn_text),

                listener

        )
    }
}
