package com.selrilin.playingpoetry.ui.fragments.subscription

/**
 * What the plans screen shows: Loading, NoInternet, ErrorLoadingPlans or PlansLoaded.
 */
sealed class PlansState
