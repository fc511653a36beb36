/*
 * Data-free FragmentState singleton, so one shared instance is used everywhere.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription

object Initial : FragmentState()
