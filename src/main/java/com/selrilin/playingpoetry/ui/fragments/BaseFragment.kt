/*
 * Base dialog fragment that inflates the layout a subclass returns from getLayoutId and exposes
 * its host context as a listener of type L.
 */
package com.selrilin.playingpoetry.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment

abstract class BaseFragment<L> : AppCompatDialogFragment() {

    /**
     * Set only between onAttach and onDetach and null at any other time, so callers must handle
     * null.
     */
    protected var listener: L? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutId(), container, false)

    @Suppress("UNCHECKED_CAST")//expecting host class to match defined host class
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.listener = context as? L
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
}
