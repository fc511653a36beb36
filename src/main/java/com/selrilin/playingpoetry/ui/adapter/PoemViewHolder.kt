/*
 * Fills a compact poem row from a PoemItem: background by visited state, title, status icons,
 * subtitle and a circle-cropped image. Tapping anywhere on the row opens the reading screen. It
 * uses the same rules as the detailed card, but it has no text preview and no read or learn
 * buttons. The query type given at construction picks categories and avatar for POEMS_OF_AUTHOR,
 * and the item's own subtitle and image URL for every other query.
 */
package com.selrilin.playingpoetry.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.selrilin.playingpoetry.ResourceIds
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.util.setVisibleOrGone
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.poem.read.PoemReadActivity
import com.selrilin.playingpoetry.ui.itemtypes.CategoryListFormatter
import com.selrilin.playingpoetry.ui.itemtypes.PoemItem

class PoemViewHolder(itemView: View, private val type: PoemQuery) : AbstractItemHolder<PoemItem>(itemView)
{
    override fun bind(item: PoemItem)
    {
        val background = if (item.isVisited) R.color.colorBackgroundCard else R.color.colorBackgroundPoemNotVisited
        // The root here is a FrameLayout, so the color goes through setBackgroundColor; it is
        // reset on every bind so recycled rows do not keep the previous poem's color.
        itemView.findViewById<FrameLayout>(ResourceIds.ViewIds.list_item_poem_root_layout).setBackgroundColor(ContextCompat.getColor(itemView.context, background))

        itemView.findViewById<TextView>(ResourceIds.ViewIds.list_item_poem_title)?.text = item.title

        // The listener is replaced on each bind so a recycled row opens the poem it currently
        // shows; the last argument is true for unavailable items.
        itemView.setOnClickListener {
            PoemReadActivity.start(it.context, item.contentId, !item.isAvailable)
        }
        // Selected state follows item.isFavorite on every bind, and the toggle acts on the item
        // captured in this bind.
        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_icon_favorite).isSelected = item.isFavorite
        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_icon_favorite).setOnClickListener {
            item.toggleFavorite()
        }
        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_icon_premium).setVisibleOrGone(item.isPremium)

        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_icon_learned).setVisibleOrGone(item.isLearned)

        // The image is set even while the icon is hidden: forgotten poems get the forgotten
        // drawable, all others the learned one.
        val learnedIcon = if (item.isForgotten) R.drawable.list_item_poem_ic_poem_forgotten else R.drawable.list_item_poem_ic_poem_learned
        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_icon_learned).setImageResource(learnedIcon)

        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_icon_added_by_user).setVisibleOrGone(item.isAddedByUser)

        // Only POEMS_OF_AUTHOR formats the category list; any other query shows item.subtitle, and
        // the image choice below follows the same split.
        val subtitle = when (type) {
            PoemQuery.POEMS_OF_AUTHOR -> CategoryListFormatter.formatCategories(item.categories, itemView.resources)
            else -> item.subtitle
        }
        itemView.findViewById<TextView>(ResourceIds.ViewIds.list_item_poem_subtitle)?.text = subtitle

        val image = when (type) {
            PoemQuery.POEMS_OF_AUTHOR -> item.avatarUrl
            else -> item.imageUrl
        }

        // The round placeholder shows until loading ends, and both the source and the cropped
        // result are cached on disk.
        GlideRequestsUtil.with(itemView.context).loadPath(image)
                .placeholder(R.drawable.placeholder_round_128)
                .transformBitmap(CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_image))
    }

    /**
     * Only item binding applies here; view type binding is ignored.
     */
    override fun bindViewType(viewType: Int) = Unit
}
