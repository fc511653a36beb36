/*
 * A search screen with a toolbar that holds a SearchView and a toggle between poems and authors.
 * Each non-blank text change builds list parameters for the checked mode. Those parameters are
 * either passed to the fragment tagged with that mode's key or put into a new fragment placed in
 * the content container. Fragment lookup and insertion both use the mode key read from the toggle
 * at call time, so each mode gets its own tagged fragment. Expanding and collapsing the search
 * item both call one animation toggle. The current visibility of the toolbar layout alone decides
 * whether that toggle shows it or hides it and finishes the screen.
 */
package com.selrilin.playingpoetry.ui.activities.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.selrilin.playingpoetry.data.db.dao.AuthorQuery
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.data.db.dao.QueryKey
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.fragments.ContentListFragment
import com.selrilin.playingpoetry.ui.fragments.ContentView
import com.selrilin.playingpoetry.ui.fragments.InfoMessage
import com.selrilin.playingpoetry.ui.navparams.AuthorsListNavParams
import com.selrilin.playingpoetry.ui.navparams.ContentNavParams
import com.selrilin.playingpoetry.ui.navparams.PoemsListNavParams
import com.selrilin.playingpoetry.util.LayoutHelper
import kotlinx.android.synthetic.main.act_search_query.*

class SearchActivity : AppCompatActivity() {

    // Both callbacks return true so the menu item really expands and collapses; returning false
    // would veto the change.
    private fun setExpandListener(item: MenuItem) {
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                animateQueryToolbar()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                animateQueryToolbar()
                return true
            }
        })
    }

    private fun setupSearchView(searchView: SearchView) {
        searchView.queryHint = getString(R.string.act_search_query_hint)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets SearchView run its default submit handling, because the search
            // has already run on each text change.
            override fun onQueryTextSubmit(text: String?): Boolean = false

            override fun onQueryTextChange(query: String?): Boolean {
                // The search follows the typed text; blank or empty text never searches and shows
                // the prompt message in the current fragment, if one is attached.
                if (query != null && query.isNotEmpty() && !query.isBlank()) {
                    performSearch(query)
                } else {
                    val fragment = currentFragment
                    fragment?.showMessage(InfoMessage.SEARCH_ENTER_MSG)
                }
                // Returning true marks the change as handled so SearchView takes no default action
                // of its own.
                return true
            }
        })
    }

    // Replace removes whatever fragment is in the container, including one tagged for the other
    // mode. The new fragment is tagged with the current mode key so that currentFragment can find
    // it on later keystrokes.
    private fun showContentFragment(navParams: ContentNavParams) {
        val fragment = ContentListFragment.createFragment(navParams)
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in_short, R.anim.fade_out_short)
            .replace(R.id.act_search_content_layout, fragment, searchMode.key)
            .commit()
    }

    // For example, with the poems button checked and query "rain", this builds
    // PoemsListNavParams(POEMS_OF_SEARCH, query = "rain"). An existing fragment tagged with the
    // poems key is rebound; otherwise a new one is shown.
    private fun performSearch(query: String) {
        val navParams = if (searchMode == PoemQuery.POEMS_OF_SEARCH) {
            PoemsListNavParams(PoemQuery.POEMS_OF_SEARCH, query = query)
        } else {
            AuthorsListNavParams(AuthorQuery.AUTHORS_OF_SEARCH, query)
        }

        val fragment = currentFragment
        if (fragment != null) {
            fragment.bindParams(navParams)
        } else {
            showContentFragment(navParams)
        }
    }

    // Read from the button on every access and never stored, so a toggle change moves every later
    // lookup and insert to the other key.
    private val searchMode: QueryKey get() {
        val poemsBtn = act_search_by_poems_btn
        return if (poemsBtn.isChecked) PoemQuery.POEMS_OF_SEARCH else AuthorQuery.AUTHORS_OF_SEARCH
    }

    // The as? cast yields null when no fragment has the tag or it is not a ContentView. The type
    // argument is not checked at runtime.
    private val currentFragment: ContentView<ContentNavParams>? get() {
        val fragment = supportFragmentManager.findFragmentByTag(searchMode.key)
        return fragment as? ContentView<ContentNavParams>
    }

    // Shows or hides the query toolbar; hiding it closes the screen
    private fun animateQueryToolbar() {
        val layout = act_search_query_toolbar_layout
        // A visible toolbar means this call hides it.
        val hide = layout.visibility == View.VISIBLE
        // On Lollipop and later the toolbar is shown or hidden by a circular reveal; earlier
        // versions switch visibility at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val displayMetrics = resources.displayMetrics
            // 24 dp converted to pixels; the reveal circle is centred near the right edge, around
            // the search icon.
            val paddingRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, displayMetrics).toInt()
            val cx = act_search_query_toolbar.right - paddingRight
            val cy = (act_search_query_toolbar.top + act_search_query_toolbar.bottom) / 2
            // Hiding shrinks the circle from the larger side to 0 and showing grows it from 0. For
            // example, a 1080×168 layout goes from radius 1080 down to 0.
            val start = if (hide) maxOf(layout.width, layout.height) else 0
            val end = if (hide) 0 else maxOf(layout.width, layout.height)

            val animator = ViewAnimationUtils.createCircularReveal(layout, cx, cy, start.toFloat(), end.toFloat())
            animator.duration = 300
            if (hide) {
                // The layout is hidden and the screen finished only when the animation ends, so
                // the shrinking circle is seen first.
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        layout.visibility = View.INVISIBLE
                        finish()
                    }
                })
            } else {
                // The layout must be visible before start, or the growing reveal would not be
                // drawn.
                layout.visibility = View.VISIBLE
            }
            animator.start()
        } else {
            if (hide) {
                layout.visibility = View.INVISIBLE
                finish()
            } else {
                layout.visibility = View.VISIBLE
            }
        }
    }

    // Sizes the status bar placeholder to the system status bar height
    private fun applyStatusBarHeight() {
        val view = act_search_query_status_bar
        // Assumes the placeholder's parent is a LinearLayout; any other parent makes this cast
        // throw.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.height = LayoutHelper.getStatusBarHeight(this)
        // The params are assigned back so the view lays itself out again with the new height.
        act_search_query_status_bar.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before any synthetic view property below is touched.
        this.setContentView(R.layout.act_search_query)
        setSupportActionBar(act_search_query_toolbar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyStatusBarHeight()
        }
        // Poems is the default mode, so the first search and fragment tag use the poems key.
        act_search_by_poems_btn.isChecked = true
        act_search_query_root_layout.setOnClickListener {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_search, menu)
        // The item is looked up through the toolbar's menu, which is the support action bar set in
        // onCreate.
        val item = act_search_query_toolbar.menu.findItem(R.id.menu_search_item_search)
        setExpandListener(item)
        val searchView = item.actionView as? SearchView
        searchView?.let { setupSearchView(it) }
        // Opening the field at once also fires the expand callback, which runs the toolbar toggle.
        item.expandActionView()
        act_search_by_btn_group.run {
            // When the mode changes, the current query is searched again in the new mode. A blank
            // query, or a missing SearchView, leaves the screen unchanged.
            setOnCheckedChangeListener { group, checkedId ->
                searchView?.run {
                    if (query != null && !query.isBlank()) {
                        performSearch(query.toString())
                    }
                }
            }
        }
        return true
    }
}
