/*
 * Fills one detailed poem card from a PoemItem: background by visited state, title, full text
 * joined from its paragraphs, status icons, subtitle and a circle-cropped image. The query type
 * fixed at construction decides whether the subtitle and image come from categories and avatar
 * (POEMS_OF_AUTHOR) or from the item's own subtitle and image URL. Tapping the card or the read
 * button opens the reading screen, and the learn button opens the learning screen; each passes the
 * content id and the negated availability flag. bindViewType does nothing, so only item binding
 * puts content on the card.
 */
package com.selrilin.playingpoetry.ui.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.selrilin.playingpoetry.ResourceIds
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.util.setVisibleOrGone
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnActivity
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemText
import com.selrilin.playingpoetry.ui.activities.poem.read.PoemReadActivity
import com.selrilin.playingpoetry.ui.itemtypes.CategoryListFormatter
import com.selrilin.playingpoetry.ui.itemtypes.PoemItem

class DetailedPoemViewHolder(itemView: View, private val type: PoemQuery) : AbstractItemHolder<PoemItem>(itemView)
{
    override fun bind(item: PoemItem)
    {
        // The color is set again on every bind because a recycled card keeps the previous poem's
        // color; unvisited poems get the separate not-visited color.
        val background = if (item.isVisited) R.color.colorBackgroundCard else R.color.colorBackgroundPoemNotVisited
        itemView.findViewById<CardView>(ResourceIds.ViewIds.list_item_poem_detailed_root_layout).setCardBackgroundColor(ContextCompat.getColor(itemView.context, background))

        itemView.findViewById<TextView>(ResourceIds.ViewIds.list_item_poem_detailed_title)?.text = item.title

        itemView.findViewById<TextView>(ResourceIds.ViewIds.list_item_poem_detailed_text)?.text = PoemText.joinParagraphs(item.text)

        // Listeners are replaced on each bind so a recycled card never opens an earlier poem; the
        // last argument is true when the item is not available.
        itemView.setOnClickListener {
            PoemReadActivity.start(it.context, item.contentId, !item.isAvailable)
        }
        itemView.findViewById<Button>(ResourceIds.ViewIds.list_item_poem_detailed_read_btn).setOnClickListener {
            PoemReadActivity.start(it.context, item.contentId, !item.isAvailable)
        }
        itemView.findViewById<Button>(ResourceIds.ViewIds.list_item_poem_detailed_learn_btn).setOnClickListener {
            PoemLearnActivity.start(it.context, item.contentId, !item.isAvailable)
        }
        // Selected state and listener are both reset per bind; toggleFavorite acts on the item
        // captured here, not on whatever poem the view shows later.
        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_detailed_icon_favorite).isSelected = item.isFavorite
        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_detailed_icon_favorite).setOnClickListener {
            item.toggleFavorite()
        }
        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_detailed_icon_premium).setVisibleOrGone(item.isPremium)

        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_detailed_icon_learned).setVisibleOrGone(item.isLearned)

        // The image is set whether or not the icon is visible: forgotten poems get the forgotten
        // drawable, all others the learned one.
        val learnedIcon = if (item.isForgotten) R.drawable.list_item_poem_ic_poem_forgotten else R.drawable.list_item_poem_ic_poem_learned
        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_detailed_icon_learned).setImageResource(learnedIcon)

        itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_detailed_icon_added_by_user).setVisibleOrGone(item.isAddedByUser)

        // Only POEMS_OF_AUTHOR shows the formatted category list; every other query value falls
        // through to item.subtitle, and the image choice below follows the same split.
        val subtitle = when (type) {
            PoemQuery.POEMS_OF_AUTHOR -> CategoryListFormatter.formatCategories(item.categories, itemView.resources)
            else -> item.subtitle
        }
        itemView.findViewById<TextView>(ResourceIds.ViewIds.list_item_poem_detailed_subtitle).text = subtitle

        val image = when (type) {
            PoemQuery.POEMS_OF_AUTHOR -> item.avatarUrl
            else -> item.imageUrl
        }

        // The placeholder shows until the load completes; DiskCacheStrategy.ALL keeps both the
        // source and the transformed image in the disk cache.
        GlideRequestsUtil.with(itemView.context).loadPath(image)
            .placeholder(R.drawable.placeholder_round_128)
            .transformBitmap(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(itemView.findViewById<ImageView>(ResourceIds.ViewIds.list_item_poem_detailed_image))
    }

    override fun bindViewType(viewType: Int) = Unit
}
