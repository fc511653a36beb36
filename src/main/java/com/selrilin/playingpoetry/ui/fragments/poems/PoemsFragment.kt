/*
 * Lists poems for one query taken from PoemsListNavParams, showing either a paged list or an info
 * message when nothing matches. initViewModel creates the adapter and the list, and bindParams can
 * then be called again with new params to reload. A reload first drops the view model's cached
 * LiveData and its observers, then builds and observes a fresh paged list for the new query. When
 * the result is empty, it picks a message by query type.
 */
package com.selrilin.playingpoetry.ui.fragments.poems

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.data.db.poem.PoemSelection
import com.selrilin.playingpoetry.ui.adapter.PoemListAdapter
import com.selrilin.playingpoetry.ui.fragments.ContentListFragment
import com.selrilin.playingpoetry.ui.fragments.ContentView
import com.selrilin.playingpoetry.ui.fragments.InfoMessage
import com.selrilin.playingpoetry.ui.navparams.ContentNavParams
import com.selrilin.playingpoetry.ui.navparams.PoemsListNavParams
import com.selrilin.playingpoetry.util.LayoutHelper

class PoemsFragment : ContentListFragment(), ContentView<PoemsListNavParams> {

    private var viewModel: PoemsViewModel? = null

    private var adapter: PoemListAdapter? = null

    override fun initViewModel(params: ContentNavParams, vmProvider: ViewModelProvider) {
        viewModel = vmProvider.get(PoemsViewModel::class.java)

        (params as? PoemsListNavParams)?.let {
            adapter = PoemListAdapter(it.queryType, it.viewType, itemsCreator).also {
                showList(it, LayoutHelper.SpanMode.ONE_TWO_TWO_THREE)
            }

            bindParams(it)
        }
    }

    override fun bindParams(params: PoemsListNavParams) {
        // This must run before loadPoems: the view model returns its cached LiveData while one
        // exists, so without clearing it the old query would be shown again.
        viewModel?.removeObserver(this)
        loadPoems(params)
    }

    override fun showMessage(msg: InfoMessage) {
        showInfoMessage(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadPoems(params: PoemsListNavParams) {
        viewModel?.getPagedPoems(params, pagedListConfig)
            ?.observe(
            this@PoemsFragment,
            { poems: PagedList<PoemSelection>? ->
                if (poems.isNullOrEmpty()) {
                    when (params.queryType) {
                        PoemQuery.POEMS_OF_SEARCH ->
                            showInfoMessage(InfoMessage.SEARCH_NOTHING_FOUND)
                        PoemQuery.POEMS_FAVORITE ->
                            showInfoMessage(InfoMessage.NO_FAVORITES)
                        // Both learned queries share one message; for example, an empty
                        // POEMS_LEARNED_NOT_FORGOTTEN result shows NO_LEARNED.
                        PoemQuery.POEMS_LEARNED_ALL,
                        PoemQuery.POEMS_LEARNED_NOT_FORGOTTEN ->
                            showInfoMessage(InfoMessage.NO_LEARNED)
                        PoemQuery.POEMS_LEARNED_FORGOTTEN ->
                            showInfoMessage(InfoMessage.NO_REFRESH)
                        PoemQuery.POEMS_ADDED_BY_ME ->
                            showInfoMessage(InfoMessage.NO_ADDED_BY_ME)
                        else ->
                            showInfoMessage(InfoMessage.DEFAULT)
                    }
                } else {
                    // The list replaces any message only once it has items.
                    adapter?.submitList(poems)
                    showContentList()
                }
            })
    }
}
