/*
 * Stores the learning settings in SharedPreferences, one key per property. Each getter reads the
 * stored value, falling back to a fixed default: false for switches, 0 for the mistakes limit and
 * one month for the refresh period. Each setter writes through apply.
 */
package com.selrilin.playingpoetry.controllers.settings

import android.content.SharedPreferences

class SettingsPrefs(private val prefs: SharedPreferences) : LearningSettings.Settings {

    /**
     * apply updates the in-memory values at once, so a read right after a write sees the new value
     * before it reaches disk.
     */
    override var isMistakesLimitOn: Boolean
        get() = prefs.getBoolean(MISTAKES_LIMIT_ON_PREF_KEY, false)
        set(value) = prefs.edit().putBoolean(MISTAKES_LIMIT_ON_PREF_KEY, value).apply()

    /**
     * With the default of 0 and the limit switched on, isWithinMistakesLimit passes only a count
     * of 0.
     */
    override var mistakesLimit: Int
        get() = prefs.getInt(MISTAKES_LIMIT_PREF_KEY, 0)
        set(value) = prefs.edit().putInt(MISTAKES_LIMIT_PREF_KEY, value).apply()

    override var isRefreshPeriodOn: Boolean
        get() = prefs.getBoolean(REFRESH_PERIOD_ON_PREF_KEY, false)
        set(value) = prefs.edit().putBoolean(REFRESH_PERIOD_ON_PREF_KEY, value).apply()

    /**
     * The value is stored as a plain month count and is not checked against RefreshPeriod, so
     * DefaultRefreshPolicy subtracts whatever number was saved.
     */
    override var refreshPeriod: Int
        get() = prefs.getInt(REFRESH_PERIOD_PREF_KEY, DEFAULT_REFRESH_PERIOD.months)
        set(value) = prefs.edit().putInt(REFRESH_PERIOD_PREF_KEY, value).apply()

    override var isAllowPry: Boolean
        get() = prefs.getBoolean(ALLOW_PRY_PREF_KEY, false)
        set(value) = prefs.edit().putBoolean(ALLOW_PRY_PREF_KEY, value).apply()

    companion object {

        // These key strings must stay unchanged, or values already saved are no longer found and
        // the defaults return.
        private const val MISTAKES_LIMIT_ON_PREF_KEY = "LEARNING_SETTINGS_MISTAKES_LIMIT_ON_PREF_KEY"

        private const val MISTAKES_LIMIT_PREF_KEY = "LEARNING_SETTINGS_MISTAKES_LIMIT_PREF_KEY"

        private const val REFRESH_PERIOD_ON_PREF_KEY = "LEARNING_SETTINGS_REFRESH_PERIOD_ON_PREF_KEY"

        private const val REFRESH_PERIOD_PREF_KEY = "LEARNING_SETTINGS_REFRESH_PERIOD_PREF_KEY"

        private const val ALLOW_PRY_PREF_KEY = "LEARNING_SETTINGS_ALLOW_PRY_PREF_KEY"

        private val DEFAULT_REFRESH_PERIOD = RefreshPeriod.ONE_MONTH
    }
}
