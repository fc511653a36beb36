/*
 * Decides whether a stored millisecond timestamp has expired. When refresh is on, the cutoff is
 * now minus the configured number of months, and any earlier value is expired.
 */
package com.selrilin.playingpoetry.controllers.expiry

import com.selrilin.playingpoetry.controllers.settings.LearningSettings

import java.util.Calendar
import java.util.Date

class DefaultRefreshPolicy(private val settings: LearningSettings.Settings) : RefreshPolicy {

    override val cutoffMillis
        get() = when {
            isRefreshEnabled -> Calendar.getInstance().apply {
                time = Date()
                add(Calendar.MONTH, settings.refreshPeriod * (-1))
            }.timeInMillis
            else -> System.currentTimeMillis()
        }

    override fun isExpired(value: Long?): Boolean = when (value) {
        // A missing timestamp never expires, and with refresh off no value expires.
        null -> false
        else -> isRefreshEnabled && value < cutoffMillis
    }

    override val isRefreshEnabled get() = settings.isRefreshPeriodOn
}
