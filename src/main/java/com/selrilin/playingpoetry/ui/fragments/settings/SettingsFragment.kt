/*
 * Binds the learning options in LearningSettings to switches, seekbars and labels. Each stored
 * value is read into its control, and every change is written straight back. onViewCreated runs
 * three setup methods that find their views through requireView(), so they only work once the view
 * exists. The refresh-period and mistake-limit blocks share a pattern: a switch enables its
 * seekbar and shows or hides the value label, and the seekbar updates the label and the stored
 * value.
 */
package com.selrilin.playingpoetry.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import com.selrilin.playingpoetry.ResourceIds.ViewIds
import com.selrilin.playingpoetry.controllers.settings.LearningSettings
import com.selrilin.playingpoetry.controllers.settings.RefreshPeriod
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.util.setVisibleOrInvisible
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Screen with various settings/configurations that used in the application.
 */
class SettingsFragment : DaggerFragment() {

    /**
     * DaggerFragment injects this in onAttach, so it is set before onViewCreated reads it.
     */
    @Inject
    lateinit var learningSettings: LearningSettings.Settings

    @Inject
    lateinit var tracker: Tracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frg_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each setup needs the inflated view through requireView(), so it cannot run in
        // onCreateView.
        setupMistakeLimit()
        setupRefreshPeriod()
        setupPryText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The month periods fill the months template with period.months, and YEAR uses its own string.
     * The when has no else, so a new RefreshPeriod constant will not compile until it gets a
     * branch here.
     */
    private fun formatPeriodLabel(period: RefreshPeriod): String {
        val monthsText = getString(R.string.frg_settings_section_learning_learned_period_months)

        return when (period) {
            RefreshPeriod.ONE_MONTH,
            RefreshPeriod.THREE_MONTHS,
            RefreshPeriod.SIX_MONTHS -> {
                String.format(monthsText, period.months)
            }
            RefreshPeriod.YEAR -> {
                getString(R.string.frg_settings_section_learning_learned_period_year)
            }
        }
    }

    private fun setupPryText() {
        requireView().findViewById<Switch>(ViewIds.frg_settings_section_learning_pry_text_switch)
            .run {
                // The switch is set before its listener is attached, so loading the screen does
                // not write the value back.
                isChecked = learningSettings.isAllowPry
                setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        learningSettings.isAllowPry = isChecked;
                    }
                })
            }
    }

    private fun setupRefreshPeriod() {
        requireView().findViewById<Switch>(ViewIds.frg_settings_section_learning_refresh_period_switch)
            .run {
                // Restoring the switch here does not fire the listener below, which is attached
                // afterwards.
                isChecked = learningSettings.isRefreshPeriodOn

                requireView().findViewById<SeekBar>(ViewIds.frg_settings_section_learning_refresh_period_seekbar).isEnabled =
                    isChecked

                setOnCheckedChangeListener { _, checked ->
                    learningSettings.isRefreshPeriodOn = checked
                    requireView().findViewById<SeekBar>(ViewIds.frg_settings_section_learning_refresh_period_seekbar).isEnabled =
                        checked

                    // The label is rebuilt from the stored months, which the seekbar listener
                    // keeps in step with the seekbar position.
                    val period = RefreshPeriod.fromMonths(learningSettings.refreshPeriod)
                    requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_refresh_period_value)
                        .setVisibleOrInvisible(checked)
                    requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_refresh_period_value).text =
                        formatPeriodLabel(period)
                }
            }

        // The seekbar indexes RefreshPeriod constants by ordinal. With four constants the max is
        // 3, so positions 0..3 each map to one period, and values()[progress] below stays in
        // bounds.
        requireView().findViewById<SeekBar>(ViewIds.frg_settings_section_learning_refresh_period_seekbar)
            .max = RefreshPeriod.values().lastIndex

        requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_refresh_period_description).text =
            String.format(
                getString(R.string.frg_settings_section_learning_learned_period_description),
                getString(R.string.badge_forgotten_title_text)
            )

        // Stored months go through fromMonths to an ordinal. This is assigned before the seekbar
        // listener exists, so it does not save refreshPeriod again.
        requireView().findViewById<SeekBar>(ViewIds.frg_settings_section_learning_refresh_period_seekbar).progress =
            RefreshPeriod.fromMonths(learningSettings.refreshPeriod).ordinal

        // Display value
        run {
            // The text is filled even when the label is hidden, so it is correct once the switch
            // turns on.
            val period = RefreshPeriod.fromMonths(learningSettings.refreshPeriod)
            requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_refresh_period_value)
                .setVisibleOrInvisible(learningSettings.isRefreshPeriodOn)
            requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_refresh_period_value).text =
                formatPeriodLabel(period)
        }


        requireView().findViewById<SeekBar>(ViewIds.frg_settings_section_learning_refresh_period_seekbar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // fromUser is not checked, so any progress change saves the period. Each step is
                // saved immediately, not when the touch is released.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    val selectedPeriod = RefreshPeriod.values()[progress]
                    requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_refresh_period_value).text =
                        formatPeriodLabel(selectedPeriod)
                    // The period is stored as months, the unit that fromMonths reads back at the
                    // next setup.
                    learningSettings.refreshPeriod = selectedPeriod.months
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
    }

    private fun setupMistakeLimit() {
        requireView().findViewById<Switch>(ViewIds.frg_settings_section_learning_mistake_limit_switch)
            .run {
                isChecked = learningSettings.isMistakesLimitOn

                requireView().findViewById<SeekBar>(ViewIds.frg_settings_section_learning_mistake_limit_seekbar).isEnabled =
                    isChecked

                setOnCheckedChangeListener { _, checked ->
                    learningSettings.isMistakesLimitOn = checked
                    requireView().findViewById<SeekBar>(ViewIds.frg_settings_section_learning_mistake_limit_seekbar).isEnabled =
                        checked

                    requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_mistake_limit_value)
                        .setVisibleOrInvisible(checked)
                    // The text comes from the stored limit, which the seekbar listener keeps equal
                    // to the seekbar position.
                    requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_mistake_limit_value).text =
                        learningSettings.mistakesLimit.toString()
                }
            }

        //Display value
        run {
            requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_mistake_limit_value)
                .setVisibleOrInvisible(learningSettings.isMistakesLimitOn)
            requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_mistake_limit_value).text =
                learningSettings.mistakesLimit.toString()
        }

        // Display seekbar
        run {
            // The limit maps one to one onto progress, so a stored limit of 5 becomes position 5,
            // and no max is set here. It is assigned before the listener is attached, so it is not
            // saved back.
            requireView().findViewById<SeekBar>(ViewIds.frg_settings_section_learning_mistake_limit_seekbar).progress =
                learningSettings.mistakesLimit
        }

        requireView().findViewById<SeekBar>(ViewIds.frg_settings_section_learning_mistake_limit_seekbar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Every progress change, whether made by the user or not, updates the label and
                // saves the limit at once.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    requireView().findViewById<TextView>(ViewIds.frg_settings_section_learning_mistake_limit_value).text =
                        progress.toString()

                    learningSettings.mistakesLimit = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
    }
}
