/*
 * Builds an alert dialog reporting the outcome of saving a poem, with its text chosen by
 * SaveResultKind. Every kind sets a title, a message and exactly two buttons, and one listener
 * receives clicks from both. Success kinds put "add another poem" on the negative button and "read
 * current" on the positive one. Failure kinds put "try again" on the negative button and "save
 * locally" on the positive one.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add.dlg

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.selrilin.playingpoetry.ru.R

class PoemSaveResultDialog(
        ctx: Context,
        listener: DialogInterface.OnClickListener?,
        type: SaveResultKind
) : AlertDialog(ctx) {

    init {
        when(type) {
            // This success case and the local-only one differ only in their message, so the
            // listener sees the same button codes for both.
            SaveResultKind.SAVED_GLOBAL_AND_LOCAL_DB -> {
                setTitle(ctx.getString(R.string.act_poem_add_dlg_saved_title))
                setMessage(ctx.getString(R.string.act_poem_add_dlg_saved_global_and_local_db_message))
                setButton(BUTTON_NEGATIVE, ctx.getString(R.string.act_poem_add_dlg_saved_add_another_poem), listener)
                setButton(BUTTON_POSITIVE, ctx.getString(R.string.act_poem_add_dlg_saved_read_current), listener)

            }
            SaveResultKind.SAVED_ONLY_LOCAL_DB -> {
                setTitle(ctx.getString(R.string.act_poem_add_dlg_saved_title))
                setMessage(ctx.getString(R.string.act_poem_add_dlg_saved_local_db_message))
                setButton(BUTTON_NEGATIVE, ctx.getString(R.string.act_poem_add_dlg_saved_add_another_poem), listener)
                setButton(BUTTON_POSITIVE, ctx.getString(R.string.act_poem_add_dlg_saved_read_current), listener)
            }
            // This failure case and the upload error share their buttons and differ only in title
            // and message.
            SaveResultKind.CONNECTION_REQUIRED -> {
                setTitle(ctx.getString(R.string.act_poem_add_dlg_internet_title))
                setMessage(ctx.getString(R.string.act_poem_add_dlg_internet_message))
                setButton(BUTTON_NEGATIVE, ctx.getString(R.string.act_poem_add_dlg_internet_again_btn), listener)
                setButton(BUTTON_POSITIVE, ctx.getString(R.string.act_poem_add_dlg_internet_save_locally_btn), listener)
            }
            // The button meanings match the connection case, so the same listener code handles
            // retry and local save for both.
            SaveResultKind.ERROR_UPLOADING_GLOBAL_DB -> {
                setTitle(ctx.getString(R.string.act_poem_add_dlg_error_title))
                setMessage(ctx.getString(R.string.act_poem_add_dlg_error_upload_global_message))
                setButton(BUTTON_NEGATIVE, ctx.getString(R.string.act_poem_add_dlg_internet_again_btn), listener)
                setButton(BUTTON_POSITIVE, ctx.getString(R.string.act_poem_add_dlg_internet_save_locally_btn), listener)
            }
        }
    }
}
