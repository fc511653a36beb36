/*
 * Shows the frg_subscription_purchased layout as a dialog and closes it when its back button is
 * tapped.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.selrilin.playingpoetry.ru.R

/**
 * Thanks the user after a successful purchase; its button closes it.
 */
class PurchasedDialog : AppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frg_subscription_purchased, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the inflated layout, so the button is looked up
        // inside it; dismiss() then removes the whole dialog.
        view.findViewById<View>(R.id.frg_subscription_purchased_back_btn).setOnClickListener { dismiss() }
    }
}
