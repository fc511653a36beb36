/*
 * Lists poem lines and lets the user mark a contiguous passage by tapping its two ends. Each bound
 * row calls selectLine with its position. selectLine updates the selected flags on the shared
 * PoemPassageLine objects, refreshes the affected rows and reports the chosen start and end
 * indices to selectListener, or null while no range is complete.
 */
package com.selrilin.playingpoetry.ui.activities.poem.passage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.fragments.settings.FontScale
import kotlin.math.max
import kotlin.math.min

/**
 * Selection state lives in the selected flags of the given lines, which this adapter changes in
 * place.
 */
internal class PoemPassageAdapter(private val lines: List<PoemPassageLine>,
                                   private val textSize: FontScale,
                                   private val selectListener: (Pair<Int, Int>?) -> Unit) :
    RecyclerView.Adapter<PoemPassageLineViewHolder>() {

  override fun getItemCount(): Int = lines.size

  override fun onCreateViewHolder(parent : ViewGroup, viewType : Int): PoemPassageLineViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(R.layout.list_item_poem_line, parent, false)
    return PoemPassageLineViewHolder(view)
  }

  override fun onBindViewHolder(holder: PoemPassageLineViewHolder, position: Int) {
    // The callback captures the position at bind time and hands it to selectLine.
    holder.bind(lines[position], textSize, { selectLine(position) })
  }

  private fun selectLine(position: Int) {
    val selected = lines.filter { it.selected }
    val selectedCount = selected.size
    // Clears any previously reported range first, so the listener ends up with null unless this
    // tap completes a range.
    selectListener(null)
    when (selectedCount) {
      0 -> {
        lines[position].selected = true
        notifyItemChanged(position)
      }
      1 -> {
        // select every line between the already selected one and the tapped one
        val i = lines.indexOfFirst { it.selected }
        val pair = Pair(min(i, position), max(i, position))
        val range = (pair.first..pair.second)
        lines.forEachIndexed { index, line ->
          line.selected = range.contains(index)
        }
        notifyDataSetChanged()
        selectListener(pair)
      }
      else -> {
        lines.forEach {
          it.selected = false
        }
        lines[position].selected = true
        notifyDataSetChanged()
      }
    }

  }
}
