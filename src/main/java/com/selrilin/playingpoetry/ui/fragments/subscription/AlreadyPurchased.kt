package com.selrilin.playingpoetry.ui.fragments.subscription

/**
 * The user is subscribed already, so no purchase flow was started.
 */
object AlreadyPurchased : FragmentState()
