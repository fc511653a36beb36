/*
 * Shows categories as cards through ItemAdapter, putting list_item_category into a
 * CategoryCardHolder. The item count and view types are those of the base adapter, and this holder
 * ignores view types.
 */
package com.selrilin.playingpoetry.ui.adapter

import android.view.View
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.itemtypes.CategoryItem
import com.selrilin.playingpoetry.ui.itemtypes.ContentItemFactory

/** Basic adapter for displaying Categories. */
class CategoryAdapter(itemsCreator: ContentItemFactory) : ItemAdapter<Category, CategoryItem>(itemsCreator) {

  override fun createViewHolder(itemView: View): AbstractItemHolder<CategoryItem> {
    return CategoryCardHolder(itemView)
  }

  override fun getLayoutResId(): Int {
    return R.layout.list_item_category
  }
}
