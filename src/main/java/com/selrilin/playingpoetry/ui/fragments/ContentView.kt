package com.selrilin.playingpoetry.ui.fragments

import com.selrilin.playingpoetry.ui.navparams.ContentNavParams

/**
 * Implemented by list fragments so a host can push new params or a message into them.
 */
interface ContentView<P : ContentNavParams> {

    /** Bind data params of the requested data type. */
    fun bindParams(params: P)
    /** Show info message for content list interactions. */
    fun showMessage(msg: InfoMessage)
}
