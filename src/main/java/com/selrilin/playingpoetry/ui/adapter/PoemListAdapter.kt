/*
 * Binds paged poem selections to rows whose layout and holder both come from the given view type,
 * and passes the query type on to every holder it creates.
 */
package com.selrilin.playingpoetry.ui.adapter

import android.view.View
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.data.db.poem.PoemSelection
import com.selrilin.playingpoetry.ui.list.PoemItemViewType
import com.selrilin.playingpoetry.ui.itemtypes.ContentItemFactory
import com.selrilin.playingpoetry.ui.itemtypes.PoemItem

class PoemListAdapter(private val queryType: PoemQuery, private val viewType: PoemItemViewType, itemsCreator: ContentItemFactory)
    : ItemAdapter<PoemSelection, PoemItem>(itemsCreator)
{
    override fun createViewHolder(view: View): AbstractItemHolder<PoemItem> = viewType.createViewHolder(view, queryType)

    /**
     * This must be the layout whose view ids the holder from createViewHolder looks up.
     */
    override fun getLayoutResId(): Int = viewType.layoutRes
}
