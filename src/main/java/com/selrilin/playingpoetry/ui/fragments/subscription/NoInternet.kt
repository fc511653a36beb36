/*
 * Plans state for no connection; renderState shows the internet-required text.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

object NoInternet : PlansState()
