package com.selrilin.playingpoetry.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.category.CategoryActivity
import com.selrilin.playingpoetry.ui.itemtypes.CategoryItem

/**
 * This kind of holder renders a category as a separate card with a background image and a title.
 */
class CategoryCardHolder(itemView: View) : AbstractItemHolder<CategoryItem>(itemView) {

    /**
     * Fully rebinds title, click target and image for the recycled card.
     */
    override fun bind(item: CategoryItem) {
        val titleView = itemView.findViewById<TextView>(R.id.list_item_category_title)
        titleView.text = item.title

        itemView.setOnClickListener(CategoryClickListener(item))

        // The category image is the card background.
        GlideRequestsUtil
                .with(itemView.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.placeholder_round_512)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.findViewById<ImageView>(R.id.list_item_category_image))
    }

    /**
     * Category cards have no other view type.
     */
    override fun bindViewType(viewType: Int) {}

    private class CategoryClickListener(private val item: CategoryItem) : View.OnClickListener {
        override fun onClick(v: View) {
            // Opens the category screen with the item's id and title.
            CategoryActivity.start(v.context, item.contentId, item.title)
        }
    }
}
