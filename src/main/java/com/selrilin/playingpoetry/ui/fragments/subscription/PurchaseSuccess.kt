/*
 * Marks a purchase that went through; it carries no data.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

object PurchaseSuccess : FragmentState()
