/*
 * Supplies the main pager's fragments, one per PageTab entry, and maps each position to a tab by
 * the enum's ordinal.
 */
package com.selrilin.playingpoetry.ui.activities.main.pages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.selrilin.playingpoetry.data.db.dao.AuthorQuery
import com.selrilin.playingpoetry.data.db.dao.CategoryQuery
import com.selrilin.playingpoetry.ui.fragments.ContentListFragment
import com.selrilin.playingpoetry.ui.fragments.profile.ProfileFragment
import com.selrilin.playingpoetry.ui.navparams.AuthorsListNavParams
import com.selrilin.playingpoetry.ui.navparams.CategoriesListNavParams

import dagger.android.support.DaggerFragment

class PagesAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    override fun getCount(): Int {
        // The count follows PageTab, so a new entry adds a page, and the when in createFragment
        // must then handle it too.
        return PageTab.values().count()
    }

    fun createFragment(position: Int): DaggerFragment {
        // The position indexes PageTab.values(), so a position outside 0 until getCount() throws
        // ArrayIndexOutOfBoundsException.
        val page = PageTab.values()[position]

        return when (page) {
            // The authors and categories pages share ContentListFragment and differ only in the
            // nav params and query passed to it.
            PageTab.AUTHORS_FRAGMENT -> {
                ContentListFragment.createFragment(AuthorsListNavParams(AuthorQuery.AUTHORS_ALL))
            }
            PageTab.CATEGORIES_FRAGMENT -> {
                ContentListFragment.createFragment(CategoriesListNavParams(CategoryQuery.CATEGORIES_ALL))
            }
            PageTab.PROFILE_FRAGMENT -> {
                ProfileFragment()
            }
        }
    }

}
