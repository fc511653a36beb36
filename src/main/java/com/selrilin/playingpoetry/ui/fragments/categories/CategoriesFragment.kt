/*
 * Shows categories as a paged grid. initViewModel gets the view model from the supplied provider,
 * hands a CategoryAdapter to showList with a three-to-six span mode, and observes the paged
 * LiveData with this fragment as lifecycle owner. Each new PagedList goes straight to the adapter
 * for display.
 */
package com.selrilin.playingpoetry.ui.fragments.categories

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.ui.adapter.CategoryAdapter
import com.selrilin.playingpoetry.ui.fragments.ContentListFragment
import com.selrilin.playingpoetry.ui.navparams.ContentNavParams
import com.selrilin.playingpoetry.util.LayoutHelper

class CategoriesFragment : ContentListFragment() {

    override fun initViewModel(params: ContentNavParams, vmProvider: ViewModelProvider) {
        val viewModel = vmProvider.get(CategoriesFrgViewModel::class.java)

        val adapter = CategoryAdapter(itemsCreator)
        showList(adapter, LayoutHelper.SpanMode.THREE_FOUR_FIVE_SIX)
        // Because of the null-safe call, a null result means nothing is observed and the grid
        // stays empty.
        viewModel.getPagedCategories(pagedListConfig)
            ?.observe(this, PagedListObserver(adapter))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class PagedListObserver(
        val adapter: CategoryAdapter
    ) : Observer<PagedList<Category>> {
        override fun onChanged(categories: PagedList<Category>?) {
            adapter.submitList(categories)
        }
    }
}
