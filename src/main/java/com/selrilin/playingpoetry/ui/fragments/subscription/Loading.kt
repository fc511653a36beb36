/*
 * Plans state while loading; renderState shows the progress bar only then.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

object Loading : PlansState()
