/*
 * Renders one passage row. The paragraph divider follows indent, the background is highlighted
 * when the line is selected, and the text size is the normal dimension times the font scale. A
 * click on the text container calls back into the adapter.
 */
package com.selrilin.playingpoetry.ui.activities.poem.passage

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.ResourceIds.ViewIds
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.fragments.settings.FontScale
import com.selrilin.playingpoetry.util.setVisibleOrGone

internal class PoemPassageLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun bind(line: PoemPassageLine, textSize: FontScale, selectListener: () -> Unit) {
    itemView.findViewById<View>(ViewIds.list_item_poem_line_paragraph_divider).setVisibleOrGone(line.indent)

    // Both branches set a colour explicitly, so a recycled row does not keep the highlight from
    // the line it showed before.
    val lineBackgroundColor = if (line.selected) R.color.colorPoemLinePassed else android.R.color.transparent
    itemView.findViewById<android.widget.FrameLayout>(ViewIds.list_item_poem_line_text_parent).setBackgroundColor(ContextCompat.getColor(itemView.context, lineBackgroundColor))

    itemView.findViewById<TextView>(ViewIds.list_item_poem_line_text).text = line.text
    // getDimension returns pixels, hence COMPLEX_UNIT_PX. For example, a 16px base at scale 1.25
    // gives 20px.
    itemView.findViewById<TextView>(ViewIds.list_item_poem_line_text)
        .setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.list_item_poem_line_text_size_normal) * textSize.scale)
    // Each bind replaces the previous listener, so a tap on a recycled row reports the position it
    // now shows.
    itemView.findViewById<android.widget.FrameLayout>(ViewIds.list_item_poem_line_text_parent)
        .setOnClickListener(PoemPassageLineViewHolder.LineClickListener(line, textSize, selectListener))
  }

  /**
   * Runs the callback given at bind time on any click on the row.
   */
  internal class LineClickListener(poemLine: PoemPassageLine, textSize: FontScale, val selectListener: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
      selectListener()
    }
  }

}
