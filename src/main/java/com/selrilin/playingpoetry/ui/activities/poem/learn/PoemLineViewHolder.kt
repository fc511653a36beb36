/*
 * Wraps one line's item view for a RecyclerView and holds no extra state.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PoemLineViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
