/*
 * Alert dialog saying a subscription feature is unsupported, with one OK button that calls the
 * given listener, or only dismisses when the listener is null.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.selrilin.playingpoetry.ru.R

class UnsupportedFeatureDialog(ctx: Context, listener: DialogInterface.OnClickListener?) : AlertDialog(ctx) {

    init {
        setTitle(ctx.getString(R.string.frg_dlg_subscription_feature_is_not_supported_title_text))
        setMessage(ctx.getString(R.string.frg_dlg_subscription_feature_is_not_supported_description_text))
        setButton(DialogInterface.BUTTON_POSITIVE, ctx.getString(R.string.common_text_ok), listener)
    }
}
