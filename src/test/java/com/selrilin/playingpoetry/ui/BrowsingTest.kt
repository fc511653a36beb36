/*
 * Walks through the app the way a user does from the main screen, with authors, categories and
 * poems served by the rule's server. Tests open the main screen, tap rows found by their visible
 * text, and follow each started activity to assert on the next screen. The private helpers wait
 * for lists to load, climb from a text view up to its RecyclerView row, and read the toolbar menu
 * only after it has been prepared. Favourite and visited state is changed on one screen and then
 * checked on another that is still alive behind it.
 */
package com.selrilin.playingpoetry.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selrilin.playingpoetry.data.ContentfulStandInRule
import com.selrilin.playingpoetry.data.DataModule
import com.selrilin.playingpoetry.data.db.author.AuthorAddedByUserEntity
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.follow
import com.selrilin.playingpoetry.io
import com.selrilin.playingpoetry.launch
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.startApp
import com.selrilin.playingpoetry.texts
import com.selrilin.playingpoetry.ui.activities.author.add.AuthorAddActivity
import com.selrilin.playingpoetry.ui.activities.author.read.AuthorActivity
import com.selrilin.playingpoetry.ui.activities.category.CategoryActivity
import com.selrilin.playingpoetry.ui.activities.poem.add.PoemAddActivity
import com.selrilin.playingpoetry.ui.activities.poem.read.PoemReadActivity
import com.selrilin.playingpoetry.ui.activities.search.SearchActivity
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionActivity
import com.selrilin.playingpoetry.ui.list.PoemItemViewType
import com.selrilin.playingpoetry.ui.navparams.NavigationHelper
import com.selrilin.playingpoetry.ui.navparams.PoemAddNavParams
import com.selrilin.playingpoetry.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Browsing as a user does it from the main screen, with the stand-in's content. */
@RunWith(RobolectricTestRunner::class)
class BrowsingTest {
    @get:Rule val server = ContentfulStandInRule()

    @Test
    fun mainScreenSwitchesPagesAndOpensSearch() {
        val main = startApp()
        val pager = main.findViewById<ViewPager>(R.id.act_main_view_pager)
        main.findViewById<View>(R.id.bottom_navigation_categories).performClick()
        assertEquals(1, pager.currentItem)
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        assertEquals(2, pager.currentItem)
        main.findViewById<View>(R.id.bottom_navigation_authors).performClick()
        assertEquals(0, pager.currentItem)
        shadowOf(main).clickMenuItem(R.id.menu_main_item_search)
        // The search menu item starts the search screen.
        assertTrue(follow(main) is SearchActivity)
    }

    @Test
    fun authorsPageListsFavouritesFirstTogglesTheHeartAndOpensAuthorsAndAddAuthor() {
        val main = startApp()
        // The test waits for the last author to load before reading the grid.
        assertTrue(main.shows("Тютчев Фёдор"))
        // With no favourites, the authors come in this order, and the add-author card is always
        // last.
        assertEquals(listOf("Лермонтов Михаил", "Пушкин Александр", "Тютчев Фёдор", "Add an author"), main.authorCards())
        // The heart is hidden for an author who is not a favourite.
        assertEquals(View.GONE, main.row("Тютчев Фёдор").findViewById<View>(R.id.list_item_author_favorite).visibility)

        main.row("Тютчев Фёдор").performClick()
        val author = follow(main) as AuthorActivity
        // Favouriting on the author screen moves that author to the front of the main grid, which
        // stays alive behind it.
        author.findViewById<View>(R.id.act_author_header_favorite_icon).performClick()
        assertTrue(waitUntil { main.authorCards().first() == "Тютчев Фёдор" })
        val heart = main.row("Тютчев Фёдор").findViewById<View>(R.id.list_item_author_favorite)
        assertTrue(heart.visibility == View.VISIBLE && heart.isSelected)
        // Tapping the heart on the grid removes the favourite, and the original order returns.
        heart.performClick()
        assertTrue(waitUntil { main.authorCards() == listOf("Лермонтов Михаил", "Пушкин Александр", "Тютчев Фёдор", "Add an author") })

        main.row("Add an author").performClick()
        // The add-author card starts AuthorAddActivity.
        assertEquals(AuthorAddActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun categoriesPageListsCategoriesAndOpensOne() {
        val main = startApp()
        main.findViewById<View>(R.id.bottom_navigation_categories).performClick()
        assertTrue(main.shows("Природа"))
        main.row("Природа").performClick()
        val category = follow(main) as CategoryActivity
        assertTrue(category.shows("Весенняя гроза"))
        // The category screen's texts include its title with a "Category: " prefix.
        assertTrue("Category: Природа" in category.texts())

        // On a tablet held sideways the poems stand in three columns.
        RuntimeEnvironment.setQualifiers("w1280dp-h800dp-land")
        // The new qualifiers apply to activities launched after the change, so a fresh category
        // screen is launched instead of reusing the open one.
        val wide = launch(CategoryActivity::class.java, CategoryActivity.createIntent(main, "nature", "Природа"))
        assertTrue(wide.shows("Весенняя гроза"))
        // In that configuration the grid has a span count of 3.
        assertEquals(3, (wide.findViewById<RecyclerView>(R.id.content_list_recycler_view).layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun authorScreenShowsHeaderFavouriteRowsAndMenu() {
        val main = startApp()
        main.row("Пушкин Александр").performClick()
        val author = follow(main) as AuthorActivity
        assertTrue(author.shows("Зимнее утро"))
        // The header shows the full name, life years and counts for poems, favourites and learned
        // poems.
        assertTrue(author.texts().containsAll(listOf("Пушкин Александр Сергеевич", "1799 - 1837", "Poems: 2", "Favourite: 0", "Learned: 0")))

        author.findViewById<View>(R.id.act_author_header_favorite_icon).performClick()
        // The toast shows at once, while the icon's selected state follows only after the change
        // is applied, hence the wait.
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast())
        assertTrue(waitUntil { author.findViewById<View>(R.id.act_author_header_favorite_icon).isSelected })

        // In the default detailed view, each poem row has a read button.
        assertTrue(author.row("Зимнее утро").findViewById<View>(R.id.list_item_poem_detailed_read_btn) != null)
        author.findViewById<View>(R.id.act_author_header_icon_view_type_compact).performClick()
        // After switching to compact view the list is bound again, so the test waits for a row
        // with a title view.
        assertTrue(waitUntil { author.rowOrNull("Зимнее утро")?.findViewById<View>(R.id.list_item_poem_title) != null })
        assertEquals(PoemItemViewType.COMPACT, author.viewTypeController.viewType)
        // Compact rows list each poem's categories.
        assertTrue(author.texts().containsAll(listOf("К ***", "Categories: Природа, Любовь")))

        // The menu is opened first, because the screen sets item visibility only at that point.
        val menu = author.openMenu()
        assertTrue(menu.findItem(R.id.open_authors_wikipedia).isVisible)
        // The delete item stays hidden for an author who did not come from the user.
        assertFalse(menu.findItem(R.id.delete_author_added_by_user).isVisible)
        shadowOf(author).clickMenuItem(R.id.open_authors_wikipedia)
        val wiki = shadowOf(author).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, wiki.action)
        // The Wikipedia item starts an ACTION_VIEW intent on a ru.wikipedia.org address.
        assertTrue(wiki.dataString!!.startsWith("https://ru.wikipedia.org/"))
        shadowOf(author).clickMenuItem(R.id.add_poem_to_author)
        // Adding a poem from an author screen passes that author's id and no category.
        assertEquals(PoemAddNavParams("pushkin", null), poemAddParams(author))
    }

    @Test
    fun aUserAddedAuthorCanBeDeletedAfterConfirmation() {
        startApp()
        val db = DataModule().provideDataBase(RuntimeEnvironment.getApplication())
        // The author is written straight to the database together with the marker that it was
        // added by the user.
        io { db.authorDao().insertAuthorWithUser(AuthorEntity("mine", "Иван", "Иванов", null, "", "", null, null, null), AuthorAddedByUserEntity("mine", 1L)) }
        val author = launch(AuthorActivity::class.java, AuthorActivity.createIntent(RuntimeEnvironment.getApplication(), "mine", "Иванов Иван"))
        assertTrue(author.shows("Иванов Иван"))
        // For such an author, the delete item is visible.
        assertTrue(author.openMenu().findItem(R.id.delete_author_added_by_user).isVisible)

        shadowOf(author).clickMenuItem(R.id.delete_author_added_by_user)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After confirming, the test waits until the DAO no longer finds the author.
        assertTrue(waitUntil { io { db.authorDao().getAuthorDetailed("mine") } == null })
    }

    @Test
    fun categoryScreenShowsItsPoemsInBothRowKindsAndAddsAPoemToIt() {
        val main = startApp()
        main.findViewById<View>(R.id.bottom_navigation_categories).performClick()
        assertTrue(main.shows("Родина"))
        main.row("Родина").performClick()
        val category = follow(main) as CategoryActivity
        assertTrue(category.shows("Умом Россию не понять…"))
        // A category lists only its own poems, so a poem from another category is absent.
        assertFalse("Зимнее утро" in category.texts())
        assertTrue(category.row("Умом Россию не понять…").findViewById<View>(R.id.list_item_poem_detailed_read_btn) != null)
        category.findViewById<View>(R.id.act_category_header_icon_view_type_compact).performClick()
        assertTrue(waitUntil { category.rowOrNull("Умом Россию не понять…")?.findViewById<View>(R.id.list_item_poem_title) != null })
        shadowOf(category).clickMenuItem(R.id.add_poem_to_author)
        // Adding a poem from a category screen passes no author and the category's id.
        assertEquals(PoemAddNavParams(null, "homeland"), poemAddParams(category))
    }

    @Test
    fun poemRowsShowTheirStateToggleTheHeartAndOpenReadingOrSubscription() {
        val main = startApp()
        main.findViewById<View>(R.id.bottom_navigation_categories).performClick()
        assertTrue(main.shows("Природа"))
        main.row("Природа").performClick()
        val category = follow(main) as CategoryActivity
        category.findViewById<View>(R.id.act_category_header_icon_view_type_compact).performClick()
        assertTrue(category.shows("Парус"))
        val parus = category.row("Парус")
        assertTrue(parus.texts().contains("Лермонтов Михаил"))
        // This row shows the premium icon and neither the learned icon nor the added-by-user icon.
        assertEquals(View.VISIBLE, parus.findViewById<View>(R.id.list_item_poem_icon_premium).visibility)
        assertEquals(View.GONE, parus.findViewById<View>(R.id.list_item_poem_icon_learned).visibility)
        assertEquals(View.GONE, parus.findViewById<View>(R.id.list_item_poem_icon_added_by_user).visibility)
        parus.performClick()
        // Tapping this premium row starts SubscriptionActivity rather than the reading screen.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(category).nextStartedActivity.component!!.className)

        category.row("Парус").findViewById<View>(R.id.list_item_poem_icon_favorite).performClick()
        // The heart's selected state follows the saved favourite, so the test waits for it.
        assertTrue(waitUntil { category.row("Парус").findViewById<View>(R.id.list_item_poem_icon_favorite).isSelected })

        // An unread poem has the not-visited background. After it has been opened for reading, the
        // row turns to the card colour.
        assertEquals(category.getColor(R.color.colorBackgroundPoemNotVisited), category.row("Зимнее утро").color())
        category.row("Зимнее утро").performClick()
        assertTrue(follow(category) is PoemReadActivity)
        assertTrue(waitUntil { category.row("Зимнее утро").color() == category.getColor(R.color.colorBackgroundCard) })
    }

    @Test
    fun searchFindsPoemsOrAuthorsAndSaysWhenThereIsNothing() {
        val main = startApp()
        shadowOf(main).clickMenuItem(R.id.menu_main_item_search)
        val search = follow(main) as SearchActivity
        val toolbar = search.findViewById<Toolbar>(R.id.act_search_query_toolbar)
        val query = toolbar.menu.findItem(R.id.menu_search_item_search).actionView as SearchView

        query.setQuery("гроз", false)
        // A new query searches poems first.
        assertTrue(search.shows("Весенняя гроза"))
        search.findViewById<View>(R.id.act_search_by_authors_btn).performClick()
        // Switching to authors with the same query finds nothing and says so.
        assertTrue(search.shows("Nothing found"))
        query.setQuery("Лер", false)
        assertTrue(search.shows("Лермонтов Михаил"))
        search.findViewById<View>(R.id.act_search_by_poems_btn).performClick()
        // Switching back to poems with an author's name finds nothing, and no poem from the
        // earlier query remains.
        assertTrue(search.shows("Nothing found"))
        assertFalse("Весенняя гроза" in search.texts())
        query.setQuery("", false)
        // An empty query shows the prompt instead of results.
        assertTrue(search.shows("Type something to search"))
    }

    /** Opens the toolbar's overflow as a tap on it does; the screen sets its items' visibility then. */
    private fun Activity.openMenu(): Menu = findViewById<Toolbar>(R.id.act_collapsing_toolbar).run {
        showOverflowMenu()
        // Idling the main looper lets the screen's menu preparation run before the items are read.
        shadowOf(Looper.getMainLooper()).idle()
        menu
    }

    /**
     * This returns waitUntil's result, so callers assert on it.
     */
    private fun Activity.shows(text: String) = waitUntil { text in texts() }

    private fun Activity.rowOrNull(text: String): View? {
        // The result is null when no visible text view shows the text.
        var view: View = findText(window.decorView, text) ?: return null
        // The climb stops at the direct child of a RecyclerView, which is the row or card.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** The list row or grid card that shows [text]. */
    private fun Activity.row(text: String): View = rowOrNull(text) ?: throw AssertionError("no row \"$text\" in ${texts()}")

    private fun findText(view: View, text: String): TextView? {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden copies
        // of a text are never matched.
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        // The search is depth first, and the first match in child order wins.
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Unlike findText, this collects the texts of hidden views as well, and EditText contents
     * count too.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

    /** Names on the authors grid, in the order shown. */
    private fun Activity.authorCards(): List<String> =
        findViewById<RecyclerView>(R.id.content_list_recycler_view).let { grid ->
            (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.list_item_author_name).text.toString() }
        }

    /**
     * The background must be a ColorDrawable, or the cast throws.
     */
    private fun View.color() = (background as android.graphics.drawable.ColorDrawable).color

    private fun poemAddParams(from: Activity): PoemAddNavParams? {
        // Reading nextStartedActivity takes that intent off the shadow's queue of started
        // activities.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(PoemAddActivity::class.java.name, next.component!!.className)
        // This gives the PoemAddActivity's navigation parameters, which may be null.
        return NavigationHelper.getNavParams<PoemAddNavParams>(next.extras)
    }
}
