/*
 * Callback interfaces that report a newly chosen ThemeMode or FontScale to whoever implements
 * them.
 */
package com.selrilin.playingpoetry.ui.fragments.settings

interface SettingsListeners {
    interface ThemeModeListener {
        fun onThemeModeChanged(mode: ThemeMode)
    }

    interface FontScaleListener {
        fun onFontScaleChanged(scale: FontScale)
    }
}
