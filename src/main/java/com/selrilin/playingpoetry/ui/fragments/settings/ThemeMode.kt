package com.selrilin.playingpoetry.ui.fragments.settings

import androidx.appcompat.app.AppCompatDelegate

enum class ThemeMode {
    DAY,
    SEPIA,
    NIGHT,
    AUTO;

    companion object ThemeModeFactory {
        fun getDefaultMode(): ThemeMode = DAY

        /**
         * Any name that is not an exact enum constant, including an empty string or different
         * casing, falls back to DAY instead of throwing.
         */
        fun parse(mode: String): ThemeMode {
            return try {
                ThemeMode.valueOf(mode)
            } catch (ex: Exception) {
                getDefaultMode()
            }
        }

        // The AppCompatDelegate night mode of a stored reading mode name
        fun toNightMode(mode: String): Int {
            // Unknown strings resolve through parse, so they give DAY's MODE_NIGHT_NO.
            return when (parse(mode)) {
                DAY, SEPIA -> AppCompatDelegate.MODE_NIGHT_NO
                NIGHT -> AppCompatDelegate.MODE_NIGHT_YES
                AUTO -> AppCompatDelegate.MODE_NIGHT_AUTO_TIME
            }
        }
    }
}
