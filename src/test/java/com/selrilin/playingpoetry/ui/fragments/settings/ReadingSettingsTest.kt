package com.selrilin.playingpoetry.ui.fragments.settings

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_TIME
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stored reading mode (a ThemeMode name) and text size (a FontScale ordinal) as the poem screens read them back. */
class ReadingSettingsTest {

    @Test
    fun themeModeTakesExactNamesElseDayAndGivesTheNightMode() {
        // Parsing is case-sensitive: "night" falls back to DAY, just as the empty string does.
        assertEquals(listOf(ThemeMode.SEPIA, ThemeMode.DAY, ThemeMode.DAY), listOf("SEPIA", "", "night").map(ThemeMode::parse))
        // SEPIA counts as a day mode, and an unknown name gives MODE_NIGHT_NO.
        assertEquals(
            listOf(MODE_NIGHT_NO, MODE_NIGHT_NO, MODE_NIGHT_YES, MODE_NIGHT_AUTO_TIME, MODE_NIGHT_NO),
            listOf("DAY", "SEPIA", "NIGHT", "AUTO", "?").map(ThemeMode::toNightMode)
        )
    }

    @Test
    fun fontScaleGrowsWithThePickerPositionAndItsDefaultIsOne() {
        val scales = FontScale.values().map { it.scale }
        // The sorted list equals the distinct list only when the scales strictly increase in
        // declaration order with no repeats.
        assertEquals(scales.sorted(), scales.distinct())
        assertEquals(1f, FontScale.values()[FontScale.DEFAULT.ordinal].scale)
    }
}
