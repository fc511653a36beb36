/*
 * Checks how DefaultRefreshPolicy derives its cut-off from LearningSettings, and which learned
 * times count as expired.
 */
package com.selrilin.playingpoetry.controllers.expiry

import com.selrilin.playingpoetry.controllers.settings.LearningSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class DefaultRefreshPolicyTest {
    /**
     * The fields are mutable, so the test can switch the refresh period on after the policy is
     * built. The policy sees that change, which means it reads the settings each time it is used.
     */
    private val settings = object : LearningSettings.Settings {
        override var isMistakesLimitOn = false
        override var mistakesLimit = 0
        override var isRefreshPeriodOn = false
        override var refreshPeriod = 3
        override var isAllowPry = false
    }
    private val policy = DefaultRefreshPolicy(settings)
    private val day = 24 * 3600 * 1000L

    @Test
    fun cutoffIsNowWhenOffAndThePeriodAgoWhenOn() {
        val now = System.currentTimeMillis()
        // With the period off, the cut-off is the current time, within one second.
        assertTrue(policy.cutoffMillis - now in 0..1000)
        assertFalse(policy.isExpired(now - 400 * day))

        settings.isRefreshPeriodOn = true
        // refreshPeriod is 3, and the cut-off lands three calendar months back.
        val threeMonthsAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.timeInMillis
        assertEquals(threeMonthsAgo.toDouble(), policy.cutoffMillis.toDouble(), 1000.0)
        assertTrue(policy.isExpired(threeMonthsAgo - day))
        assertFalse(policy.isExpired(threeMonthsAgo + day))
        // A null time is not expired.
        assertFalse(policy.isExpired(null))
    }
}
