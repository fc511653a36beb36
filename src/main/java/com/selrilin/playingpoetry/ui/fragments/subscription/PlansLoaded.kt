package com.selrilin.playingpoetry.ui.fragments.subscription

/**
 * The plans on sale, shown as the list.
 */
data class PlansLoaded(val plans: List<Plan>) : PlansState()
