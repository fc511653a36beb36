package com.selrilin.playingpoetry.ui.fragments.settings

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

        // 1 for the light modes, 2 for night, 0 for automatic switching
        fun toStyleIndex(mode: String): Int {
            // Unknown strings resolve through parse, so they give the DAY index 1.
            return when (parse(mode)) {
                DAY, SEPIA -> 1
                NIGHT -> 2
                AUTO -> 0
            }
        }
    }
}
