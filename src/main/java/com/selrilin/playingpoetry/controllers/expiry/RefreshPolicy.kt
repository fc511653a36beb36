/*
 * Contract for judging stored timestamps against a millisecond cutoff.
 */
package com.selrilin.playingpoetry.controllers.expiry

interface RefreshPolicy {
    val cutoffMillis: Long
    val isRefreshEnabled: Boolean
    fun isExpired(value: Long?): Boolean
}
