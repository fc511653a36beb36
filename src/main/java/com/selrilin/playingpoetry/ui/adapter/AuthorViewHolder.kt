package com.selrilin.playingpoetry.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.author.read.AuthorActivity
import com.selrilin.playingpoetry.ui.itemtypes.AuthorItem
import com.selrilin.playingpoetry.ui.navparams.NavigationHelper

/** Implementation of a simple [RecyclerView.ViewHolder] for an Author data type. */
class AuthorViewHolder(itemView: View) : AbstractItemHolder<AuthorItem>(itemView) {

  /**
   * Holders are reused, so every view state and listener is set on each bind to avoid carrying
   * state over from a previous author.
   */
  override fun bind(item: AuthorItem) {
    val nameView = itemView.findViewById<TextView>(R.id.list_item_author_name)
    nameView.text = item.getTitle()

    itemView.setOnClickListener(AuthorClickListener(item))

    val favoriteView = itemView.findViewById<ImageView>(R.id.list_item_author_favorite)
    // The favorite icon is shown only when the author is a favorite, and its selected state
    // follows the same check.
    favoriteView.visibility = if (item.isFavorite()) View.VISIBLE else View.GONE

    favoriteView.isSelected = item.isFavorite()
    favoriteView.setOnClickListener(AuthorFavoriteClickListener(item))

    // An empty avatar url cancels the request of the author bound before and shows the square
    // placeholder directly; otherwise the avatar is loaded from it.
    if (item.getAvatarUrl().isNullOrEmpty()) {
      val avatarView = itemView.findViewById<ImageView>(R.id.list_item_author_avatar)
      GlideRequestsUtil.with(itemView).clear(avatarView)
      avatarView.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.placeholder_square_640))
    } else {
      GlideRequestsUtil
          .with(itemView)
          .load(item.getAvatarUrl())
          .placeholder(R.drawable.placeholder_square_640)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(itemView.findViewById<ImageView>(R.id.list_item_author_avatar))
    }
  }

  /** View type 1 turns the holder into the add-new-author entry. */
  override fun bindViewType(viewType: Int) {
    // View type 1 overwrites the name, avatar and click listener set by bind with the
    // add-new-author entry; any other view type leaves the bound author untouched.
    if (viewType == 1) {
      val nameView = itemView.findViewById<TextView>(R.id.list_item_author_name)
      nameView.text = itemView.context.getString(R.string.frg_content_list_add_new_author)

      val avatarView = itemView.findViewById<ImageView>(R.id.list_item_author_avatar)
      GlideRequestsUtil.with(itemView).clear(avatarView)
      avatarView.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.badge_add_new_author))

      itemView.setOnClickListener(AddAuthorClickListener)
    }
  }

  /** Handles clicks on author item and launches an Author reading activity. */
  private class AuthorClickListener(private val item: AuthorItem) : View.OnClickListener {
    override fun onClick(v: View) {
      AuthorActivity.start(v.context, item.contentId, item.getTitle())
    }
  }

  /**
   * Toggles the favorite state on the item; the icon is refreshed only on the next bind.
   */
  private class AuthorFavoriteClickListener internal constructor(private val item: AuthorItem) : View.OnClickListener {
    override fun onClick(v: View) {
      item.toggleFavorite()
    }
  }

  /**
   * A single stateless instance is shared by every holder, since it needs only the clicked view's
   * context.
   */
  private object AddAuthorClickListener : View.OnClickListener {
    override fun onClick(v: View) {
      v.context.startActivity(NavigationHelper.createAuthorAddIntent(v.context))
    }
  }
}
