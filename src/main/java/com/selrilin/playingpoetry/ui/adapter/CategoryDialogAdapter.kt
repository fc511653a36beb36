/*
 * Lists PoemAddCategory entries for dialogs with one row type. Each row is inflated from
 * list_item_category_dialog into a CategoryDialogHolder, which reads and changes the checked state
 * on the entry objects of the list passed in.
 */
package com.selrilin.playingpoetry.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.ru.R

/** Basic adapter for displaying Categories in dialogs. */
class CategoryDialogAdapter(private val items: List<PoemAddCategory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
    return createHolder(viewGroup, itemType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because createHolder makes every holder. The entries are held by reference,
    // so checks made in rows stay in the list.
    bindItem(holder as CategoryDialogHolder, position)
  }

  fun bindItem(holder: CategoryDialogHolder, position: Int) {
    holder.bind(items[position])
  }

  fun createHolder(viewGroup: ViewGroup, itemType: Int): CategoryDialogHolder {
    return CategoryDialogHolder(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_category_dialog, viewGroup, false))
  }
}
