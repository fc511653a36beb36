/*
 * Renders every line of a PoemGame in a RecyclerView, reading each line's status, the typed words
 * and the visibility mode on each bind. The current line shows either the full text or what has
 * been typed so far. Once all its words are in, it is tinted as passed or failed and pulsed, with
 * a short vibration on failure. Past lines stay visible, and future lines are hidden unless text
 * visibility is on. Font-scale changes rebind every row with the new multiplier.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.ResourceIds.ViewIds
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.fragments.settings.FontScale
import com.selrilin.playingpoetry.ui.fragments.settings.SettingsListeners
import com.selrilin.playingpoetry.util.setVisibleOrGone
import com.selrilin.playingpoetry.util.show

class PoemLinesAdapter(private val game: PoemGame) : RecyclerView.Adapter<PoemLineViewHolder>(), SettingsListeners.FontScaleListener {

    override fun getItemCount() = game.lines.size
    /**
     * The multiplier for both the normal and highlighted dimensions; it stays DEFAULT until a
     * font-scale callback arrives.
     */
    private var textSize: FontScale = FontScale.DEFAULT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoemLineViewHolder {
        return PoemLineViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_poem_line, parent, false))
    }

    /**
     * Text size is set before the switch and every branch sets visibility and background, so a
     * recycled row gets these reset.
     */
    override fun onBindViewHolder(holder: PoemLineViewHolder, position: Int) {

        val lineData = game.lines[position]
        val lineView = holder.itemView

        // mark as "indent" if its the first line in paragraph
        lineView.findViewById<View>(ViewIds.list_item_poem_line_paragraph_divider).setVisibleOrGone(lineData.indent)

        lineView.findViewById<TextView>(ViewIds.list_item_poem_line_text).text = lineData.text
        // The size in pixels is the dimension in pixels times the scale, so a 40 px dimension with
        // scale 1.5 gives 60 px.
        lineView.findViewById<TextView>(ViewIds.list_item_poem_line_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, lineView.context.resources.getDimension(R.dimen.list_item_poem_line_text_size_normal) * textSize.scale)

        when (lineData.status) {
            LineStatus.CURRENT -> {
                lineView.findViewById<TextView>(ViewIds.list_item_poem_line_text).show()
                lineView.findViewById<TextView>(ViewIds.list_item_poem_line_text).setTextSize(TypedValue.COMPLEX_UNIT_PX, lineView.context.resources.getDimension(R.dimen.list_item_poem_line_text_size_highlighted) * textSize.scale)

                lineView.findViewById<TextView>(ViewIds.list_item_poem_line_text).text = if (game.isTextVisible())
                    lineData.text
                else
                    game.getTypedText()

                // The verdict styling shows only while the typed count equals the expected count;
                // the 700 ms pulse matches the delay PoemGame waits before loading the next or the
                // same line.
                if (game.allWordsTyped()) {
                    if (game.isTypedCorrectly()) {
                        lineView.setParentBackground(R.color.colorPoemLinePassed)

                        // A one-cycle CycleInterpolator ends at fraction 0, so the block fades
                        // toward transparent and comes back to its starting alpha instead of
                        // staying hidden.
                        lineView.findViewById<FrameLayout>(ViewIds.list_item_poem_line_text_parent).animate()
                                .alpha(0f)
                                .setInterpolator(CycleInterpolator(1f))
                                .setDuration(700).start()
                    } else {
                        lineView.setParentBackground(R.color.colorPoemLineFailed)

                        lineView.findViewById<FrameLayout>(ViewIds.list_item_poem_line_text_parent).animate()
                                .alpha(0f)
                                .setInterpolator(CycleInterpolator(1f))
                                .setDuration(700).start()
                        lineView.vibrate()
                    }
                } else {
                    // Still typing, so the line gets a neutral tint.
                    lineView.setParentBackground(R.color.colorTransparentBlack15)
                }
            }
            LineStatus.PAST -> {
                lineView.findViewById<TextView>(ViewIds.list_item_poem_line_text).show()
                lineView.setParentBackground(android.R.color.transparent)
            }
            LineStatus.FUTURE -> {
                // INVISIBLE keeps the row's height, so hidden future lines still hold their place
                // in the list.
                lineView.findViewById<TextView>(ViewIds.list_item_poem_line_text).visibility = if (!game.isTextVisible()) View.INVISIBLE else View.VISIBLE
                lineView.setParentBackground(R.color.colorTransparentBlack5)
            }
        }
    }

    /**
     * Vibrates for 50 ms, through VibrationEffect on API 26 and up and through the duration call
     * before that; it does nothing when the service or the hardware is missing.
     */
    private fun View.vibrate() {
        if (context.getSystemService(Context.VIBRATOR_SERVICE) != null) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                else
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(50)
            }
        }
    }

    /**
     * Tints the FrameLayout around the text, not the row itself, resolving the color resource
     * against this view's context.
     */
    private fun View.setParentBackground(@ColorRes color: Int) {
        findViewById<FrameLayout>(ViewIds.list_item_poem_line_text_parent).setBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * Every row is rebound because both text sizes depend on the scale.
     */
    override fun onFontScaleChanged(size: FontScale) {
        this.textSize = size
        /**
         * TODO could be optimized. should call only on observed line
         */
        notifyDataSetChanged()
    }
}
