/*
 * Renders one PoemAddCategory as a checkbox titled with the category name beside its image. A tap
 * on either one toggles the entry's isChecked and stamps time with the current millis. The state
 * lives on the entry, so each bind restores the checkbox from it.
 */
package com.selrilin.playingpoetry.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.ru.R

/**
 * Implementation of a simple [androidx.recyclerview.widget.RecyclerView.ViewHolder] for a Category data
 * type.
 */
class CategoryDialogHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun bind(item: PoemAddCategory) {
    val checkBox = itemView.findViewById<AppCompatCheckBox>(R.id.list_item_category_line_title)
    checkBox.text = item.category.title

    // The box is set from the entry, so a recycled row does not keep the state of the category it
    // showed before.
    checkBox.isChecked = item.isChecked

    checkBox.setOnClickListener(
      CategoryCheckClickListener(item))
    itemView.findViewById<ImageView>(R.id.list_item_category_line_image).setOnClickListener(CategoryImageClickListener(item, checkBox))

    GlideRequestsUtil
        .with(itemView.context)
        .load(item.category.imageUrl)
        .placeholder(R.drawable.placeholder_round_128)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(itemView.findViewById<ImageView>(R.id.list_item_category_line_image))
  }

  /**
   * A tap on the checkbox already flips the box itself, so this listener only copies the new state
   * into the entry and records when it changed.
   */
  private class CategoryCheckClickListener(private val item: PoemAddCategory) : View.OnClickListener {
    override fun onClick(v: View) {
      item.isChecked = !item.isChecked
      item.time = System.currentTimeMillis()
    }
  }

  /**
   * Holds the checkbox of the row it was made for. Each bind replaces this listener, so it always
   * points at the entry now shown.
   */
  private class CategoryImageClickListener(private val item: PoemAddCategory, private val checkBox: AppCompatCheckBox) : View.OnClickListener {
    override fun onClick(v: View) {
      // The image is not the checkbox, so the checkbox is set to the new state here.
      item.isChecked = !item.isChecked
      item.time = System.currentTimeMillis()
      checkBox.isChecked = item.isChecked
    }
  }
}
