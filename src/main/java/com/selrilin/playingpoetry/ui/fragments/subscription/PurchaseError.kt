package com.selrilin.playingpoetry.ui.fragments.subscription

/**
 * Holds the billing response code of the failed purchase.
 */
data class PurchaseError(val code: Int) : FragmentState()
