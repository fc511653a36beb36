/*
 * Author list screen: it gets the shared AuthorListViewModel, installs an author card adapter in a
 * grid, and then observes the paged list for the given params. Each new params binding first
 * detaches the old observation so that the view model builds a list for the new query.
 */
package com.selrilin.playingpoetry.ui.fragments.authors

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrilin.playingpoetry.ui.adapter.AuthorCardAdapter
import com.selrilin.playingpoetry.ui.fragments.ContentListFragment
import com.selrilin.playingpoetry.ui.fragments.ContentView
import com.selrilin.playingpoetry.ui.fragments.InfoMessage
import com.selrilin.playingpoetry.ui.navparams.AuthorsListNavParams
import com.selrilin.playingpoetry.ui.navparams.ContentNavParams
import com.selrilin.playingpoetry.data.db.dao.AuthorQuery
import com.selrilin.playingpoetry.util.LayoutHelper

class AuthorListFragment : ContentListFragment(), ContentView<AuthorsListNavParams> {

    private var viewModel: AuthorListViewModel? = null
    private var adapter: AuthorCardAdapter? = null

    /**
     * If params are not AuthorsListNavParams, the view model is still fetched but no adapter or
     * observation is set up.
     */
    override fun initViewModel(params: ContentNavParams, vmProvider: ViewModelProvider) {
        viewModel = vmProvider.get(AuthorListViewModel::class.java)
        (params as? AuthorsListNavParams)?.let { aParams ->
            adapter = AuthorCardAdapter(itemsCreator)
            showList(adapter!!, LayoutHelper.SpanMode.THREE_FOUR_FIVE_SIX)
            bindParams(aParams)
        }
    }

    private fun observeList(params: AuthorsListNavParams) {
        viewModel?.getPagedList(params, pagedListConfig)?.observe(this, Observer {
            // A null or empty list shows a message instead: a search with no hits shows
            // SEARCH_NOTHING_FOUND, and any other query shows DEFAULT.
            if (it != null && !it.isEmpty()) {
                adapter?.submitList(it)
                showContentList()
            } else {
                when(params.queryType) {
                    AuthorQuery.AUTHORS_OF_SEARCH -> showInfoMessage(InfoMessage.SEARCH_NOTHING_FOUND)
                    else -> showInfoMessage(InfoMessage.DEFAULT)
                }
            }
        })
    }

    override fun bindParams(params: AuthorsListNavParams) {
        viewModel?.detach(this)
        observeList(params)
    }

    override fun showMessage(msg: InfoMessage) = showInfoMessage(msg)
}
