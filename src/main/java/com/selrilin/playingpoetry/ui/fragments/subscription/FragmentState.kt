package com.selrilin.playingpoetry.ui.fragments.subscription

/**
 * Outcome of a purchase: Initial (cancelled), AlreadyPurchased, PurchaseSuccess or PurchaseError.
 */
sealed class FragmentState
