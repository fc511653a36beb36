/*
 * A base paged adapter that turns each loaded entity into a list item through the factory and
 * hands it to a holder, while DiffUtil matches rows by id. Subclasses supply only the layout and
 * the holder; inflation and the choice between item binding and view-type binding live here.
 */
package com.selrilin.playingpoetry.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.data.db.dao.TypedEntity
import com.selrilin.playingpoetry.ui.itemtypes.ContentItemFactory
import com.selrilin.playingpoetry.ui.itemtypes.ListItem

abstract class ItemAdapter<C: TypedEntity, I: ListItem>(private val itemsCreator: ContentItemFactory)
    : PagedListAdapter<C, RecyclerView.ViewHolder>(ItemDiffCallback<C>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
            = inflateViewHolder(parent, viewType)

    abstract fun createViewHolder(view: View): AbstractItemHolder<I>

    abstract fun getLayoutResId(): Int

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from inflateViewHolder, which returns
        // AbstractItemHolder<I>.
        bind(holder as AbstractItemHolder<I>, position)
    }

    open fun bind(holder: AbstractItemHolder<I>, position: Int) {
        // Without an override of getItemViewType, RecyclerView reports 0, so every row is
        // item-bound; a null getItem (position not yet loaded) returns and leaves the holder as it
        // was.
        when (val viewType = getItemViewType(position)) {
            0 -> holder.bind(itemsCreator.create(getItem(position) ?: return ))
            // other view types are bound by their type, not by an item
            else -> holder.bindViewType(viewType)
        }
    }

    open fun inflateViewHolder(parent: ViewGroup, viewType: Int): AbstractItemHolder<I> {
        // The same layout is used for every view type; attachToRoot is false because RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false)
        return createViewHolder(view)
    }

    /**
     * Old ids [1,2,3] and new ids [1,3] match rows 1 and 3 by id and report 2 as removed; equals
     * then decides whether a matched row is rebound.
     */
    internal class ItemDiffCallback<C: TypedEntity> : DiffUtil.ItemCallback<C>() {

        override fun areItemsTheSame(oldItem: C, newItem: C): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: C, newItem: C): Boolean = oldItem == newItem
    }
}
