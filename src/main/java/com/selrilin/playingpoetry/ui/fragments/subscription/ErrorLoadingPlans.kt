/*
 * Plans state carrying the failure; renderState shows the generic error text.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

data class ErrorLoadingPlans(val e: Throwable) : PlansState()
