/*
 * Builds an alert dialog that reports the mistake and recall counts after a learning run and
 * offers quit and repeat buttons. Both buttons share one listener, which tells them apart by the
 * button constant it receives.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.selrilin.playingpoetry.ru.R

class FinishWithMistakesDialog(
    ctx: Context,
    mistakes: Int,
    recall: Int,
    listener: DialogInterface.OnClickListener
): AlertDialog(ctx) {

    init {
        setTitle(ctx.getString(R.string.act_poem_dlg_finish_with_mistakes_title))
        // The format string receives mistakes first and recall second, so its placeholders must
        // follow that order.
        setMessage(String.format(ctx.getString(R.string.act_poem_dlg_finish_with_mistakes_message), mistakes, recall))
        setButton(DialogInterface.BUTTON_NEGATIVE, ctx.getString(R.string.act_poem_quit_text), listener)
        setButton(DialogInterface.BUTTON_POSITIVE, ctx.getString(R.string.act_poem_dlg_finish_repeat_text), listener)
    }
}
