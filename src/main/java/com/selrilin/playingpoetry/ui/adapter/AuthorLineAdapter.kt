/*
 * Lists AuthorSelection rows for dialogs with one row type. Each row is inflated from
 * list_item_author_line into an AuthorLineViewHolder that shares the adapter's optional pick
 * listener, and binding hands that holder the row at the position.
 */
package com.selrilin.playingpoetry.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.data.db.author.AuthorSelection
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.AuthorPickListener

/** Basic adapter for displaying Authors in dialogs. */
class AuthorLineAdapter(
    private val items: List<AuthorSelection>,
    private val listener: AuthorPickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
    return createHolder(viewGroup, itemType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because createHolder makes every holder here, whatever itemType is.
    bindItem(holder as AuthorLineViewHolder, position)
  }

  fun bindItem(holder: AuthorLineViewHolder, position: Int) {
    holder.bind(items[position])
  }

  fun createHolder(viewGroup: ViewGroup, itemType: Int): AuthorLineViewHolder {
    // Inflating with attachToRoot false lets RecyclerView attach the row itself while the parent
    // still supplies the layout params.
    return AuthorLineViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_author_line, viewGroup, false),
        listener)
  }
}
