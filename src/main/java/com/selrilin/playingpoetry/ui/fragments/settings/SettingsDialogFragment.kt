/*
 * Binds two controls to shared preferences: a radio group for the ThemeMode, stored by name under
 * READING_MODE_PREF_KEY, and a seek bar for the FontScale ordinal under POEM_TEXT_SIZE_PREF_KEY.
 * Each control is set from the stored value before its listener is attached, so opening the dialog
 * writes nothing. The host activity hears a change only if it implements the matching listener
 * interface.
 */
package com.selrilin.playingpoetry.ui.fragments.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.SeekBar
import com.selrilin.playingpoetry.ru.R
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

/**
 * Reading settings of the poem screens: the reading mode and the text size. Each choice is stored
 * at once and passed to the host activity through SettingsListeners.
 */
class SettingsDialogFragment : DaggerAppCompatDialogFragment() {

    /**
     * Injected when the fragment attaches, so it is ready by onViewCreated.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Maps each mode to its radio button; getValue below needs every mode that ThemeMode.parse can
     * return to have an entry here.
     */
    private val modeButtons = mapOf(
        ThemeMode.DAY to R.id.frg_settings_text_reading_mode_day,
        ThemeMode.SEPIA to R.id.frg_settings_text_reading_mode_sepia,
        ThemeMode.NIGHT to R.id.frg_settings_text_reading_mode_night,
        ThemeMode.AUTO to R.id.frg_settings_text_reading_mode_auto
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frg_settings_text, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener below stores ThemeMode.name, so parse reads back what was saved.
        val mode = ThemeMode.parse(sharedPreferences.getString("READING_MODE_PREF_KEY", null) ?: "")
        view.findViewById<RadioGroup>(R.id.frg_settings_text_reading_mode_group).run {
            // Checked before the listener is set, so restoring the stored mode neither rewrites it
            // nor notifies the activity.
            check(modeButtons.getValue(mode))
            setOnCheckedChangeListener { _, checkedId ->
                val checked = modeButtons.entries.first { it.value == checkedId }.key
                sharedPreferences.edit().putString("READING_MODE_PREF_KEY", checked.name).apply()
                (activity as? SettingsListeners.ThemeModeListener)?.onThemeModeChanged(checked)
            }
        }

        // The picker's positions are the FontScale ordinals, the value the poem screens read back.
        view.findViewById<SeekBar>(R.id.frg_settings_text_size_picker).run {
            // With max at lastIndex, progress never exceeds the last ordinal, so
            // FontScale.values()[progress] below stays in range; e.g. with five scales, max is 4.
            max = FontScale.values().lastIndex
            // Set before the listener is attached, so the stored size is not written back on
            // opening.
            progress = sharedPreferences.getInt("POEM_TEXT_SIZE_PREF_KEY", FontScale.DEFAULT.ordinal)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // fromUser is not checked, so every change after this point, including each
                    // step of a drag, is stored and announced.
                    sharedPreferences.edit().putInt("POEM_TEXT_SIZE_PREF_KEY", progress).apply()
                    (activity as? SettingsListeners.FontScaleListener)?.onFontScaleChanged(FontScale.values()[progress])
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
        }
    }
}
