/*
 * Hosts the main screen: a ViewPager of pages from PagesAdapter, switched by a bottom navigation
 * bar, plus an options menu that opens search. Each navigation item maps to a PageTab whose
 * ordinal is used as the page index. App opens and search launches are reported to the tracker.
 */
package com.selrilin.playingpoetry.ui.activities.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrilin.playingpoetry.ResourceIds.ViewIds.act_main_navigation_menu_view
import com.selrilin.playingpoetry.ResourceIds.ViewIds.act_main_view_pager
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.event.learning.SearchEvent
import com.selrilin.playingpoetry.tracking.event.startup.AppOpenEvent
import com.selrilin.playingpoetry.ui.activities.BaseActivity
import com.selrilin.playingpoetry.ui.activities.main.pages.FadePageTransformer
import com.selrilin.playingpoetry.ui.activities.main.pages.NoSwipeViewPager
import com.selrilin.playingpoetry.ui.activities.main.pages.PageTab
import com.selrilin.playingpoetry.ui.activities.main.pages.PagesAdapter
import com.selrilin.playingpoetry.ui.activities.search.SearchActivity

class MainActivity : BaseActivity() {

    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, MainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.act_main)

        val adapter = PagesAdapter(supportFragmentManager)
        findViewById<NoSwipeViewPager>(act_main_view_pager).adapter = adapter
        // Keeps two pages on each side of the current one alive, so switching tabs need not
        // recreate their fragments. The authors tab is the start page.
        findViewById<NoSwipeViewPager>(act_main_view_pager).offscreenPageLimit = 2
        findViewById<NoSwipeViewPager>(act_main_view_pager).setPageTransformer(true, FadePageTransformer())
        findViewById<NoSwipeViewPager>(act_main_view_pager).currentItem = PageTab.AUTHORS_FRAGMENT.ordinal

        findViewById<BottomNavigationView>(act_main_navigation_menu_view)
            .setOnNavigationItemSelectedListener { item ->

                item.isChecked = true
                val pager = findViewById<NoSwipeViewPager>(act_main_view_pager)

                // first throws NoSuchElementException when no PageTab has this item id. Returning
                // false tells the navigation view not to select the item itself, so isChecked is
                // set explicitly above.
                PageTab.values().first {
                    it.menuItemId == item.itemId
                }.run {
                    pager.currentItem = ordinal
                    return@setOnNavigationItemSelectedListener false
                }
            }

        tracker.track(AppOpenEvent())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Search opens SearchActivity and records a SearchEvent; all other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_main_item_search -> {
                startActivity(Intent(this, SearchActivity::class.java))
                tracker.track(SearchEvent())
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
