package com.selrilin.playingpoetry.ui.activities.author

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.selrilin.playingpoetry.ru.R

/**
 * Both buttons share one listener, so it tells them apart by the which argument: the positive
 * button deletes and the negative one cancels.
 */
class DeleteAuthorDialog(ctx: Context, listener: DialogInterface.OnClickListener) : AlertDialog(ctx) {

    init {
        setTitle(ctx.getString(R.string.act_author_add_dlg_delete_author_title))
        setMessage(ctx.getString(R.string.act_author_add_dlg_delete_author_description))

        setButton(

                DialogInterface.BUTTON_NEGATIVE,

                ctx.getString(android.R.string.cancel),

                listener

        )

        // Only the positive button means the deletion was confirmed.
        setButton(

                DialogInterface.BUTTON_POSITIVE,

                ctx.getString(R.string.act_poem_dlg_delete_btn_text),

                listener

        )
    }
}
