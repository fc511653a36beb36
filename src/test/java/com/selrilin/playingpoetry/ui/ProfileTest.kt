/*
 * Checks the profile page and the screens it opens, after a first start. Settings shared with the
 * app live in the SharedPreferences file named after the package plus "_pref", read through
 * SettingsPrefs. The poem lists live in the database reached through DataModule. Tests write these
 * before launching a screen, so the screen reads the new values when it starts. Most clicks are
 * checked by the intent they start, taken from nextStartedActivity, not by opening the target.
 */
package com.selrilin.playingpoetry.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import com.selrilin.playingpoetry.controllers.settings.SettingsPrefs
import com.selrilin.playingpoetry.data.ContentfulStandInRule
import com.selrilin.playingpoetry.data.DataModule
import com.selrilin.playingpoetry.data.db.poem.PoemFavorite
import com.selrilin.playingpoetry.data.db.poem.PoemLearned
import com.selrilin.playingpoetry.io
import com.selrilin.playingpoetry.launch
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.startApp
import com.selrilin.playingpoetry.texts
import com.selrilin.playingpoetry.ui.activities.main.MainActivity
import com.selrilin.playingpoetry.ui.activities.profile.AboutAppActivity
import com.selrilin.playingpoetry.ui.activities.profile.AddedByUserActivity
import com.selrilin.playingpoetry.ui.activities.profile.DatabaseActivity
import com.selrilin.playingpoetry.ui.activities.profile.FavoritesActivity
import com.selrilin.playingpoetry.ui.activities.profile.LearnedActivity
import com.selrilin.playingpoetry.ui.activities.profile.SettingsActivity
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionActivity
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
import org.robolectric.shadows.ShadowToast

/** The profile page and the screens it opens, after a first start from the Contentful stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule val server = ContentfulStandInRule()

    /**
     * Getters, so every use reads the current application and wraps a new SettingsPrefs around the
     * same file the app reads.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences(app.packageName + "_pref", Context.MODE_PRIVATE)
    private val settings get() = SettingsPrefs(prefs)


    /** Clicks [row] on [screen] and gives the intent it started. */
    private fun click(screen: Activity, row: Int): Intent {
        // The click's intent is taken right away, so each call sees only what its own row started.
        screen.findViewById<View>(row).performClick()
        return shadowOf(screen).nextStartedActivity
    }

    /**
     * Null for intents without a component, such as the rate row's market link.
     */
    private fun Intent.opens() = component?.className

    @Test
    fun profileRowsOpenTheirScreens() {
        val main = startApp()
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        // Profile rows shown after the first start, with the version name.
        assertTrue(main.texts().containsAll(listOf("Favourites", "Learned", "Added by me", "Poem database", "Version 3.6.2")))
        // Neither row shows yet: the refresh period is off and the database version is current.
        assertFalse(main.texts().contains("To refresh") || main.texts().contains("Update available"))

        assertEquals(FavoritesActivity::class.java.name, click(main, R.id.frg_profile_layout_favorites).opens())
        assertEquals(LearnedActivity::class.java.name, click(main, R.id.frg_profile_layout_learned).opens())
        assertEquals(AddedByUserActivity::class.java.name, click(main, R.id.frg_profile_layout_added_by_me).opens())
        assertEquals(DatabaseActivity::class.java.name, click(main, R.id.frg_profile_layout_database).opens())
        assertEquals(AboutAppActivity::class.java.name, click(main, R.id.frg_profile_layout_about_app).opens())
        assertEquals(SettingsActivity::class.java.name, click(main, R.id.frg_profile_layout_settings).opens())
        assertEquals(SubscriptionActivity::class.java.name, click(main, R.id.frg_profile_layout_premium).opens())
        assertEquals("market://details?id=com.selrilin.playingpoetry.ru", click(main, R.id.frg_profile_layout_rate_us).dataString)
        // Without a store app the rate row tells so instead of crashing.
        shadowOf(app).checkActivities(true)
        main.findViewById<View>(R.id.frg_profile_layout_rate_us).performClick()
        assertEquals("Could not open it", ShadowToast.getTextOfLatestToast())
        // Turned off again, so the share row below is not affected.
        shadowOf(app).checkActivities(false)
        assertEquals(Intent.ACTION_CHOOSER, click(main, R.id.frg_profile_layout_share_app).action)

        // The refresh row shows once the refresh period is on; the database row tells of a newer version.
        settings.isRefreshPeriodOn = true
        // Key spelled as the app stores it; version 1 is below the downloaded one, so the database
        // row reports an update.
        prefs.edit().putLong("DB_VERSION_PFEF_KEY", 1).commit()
        // A new main screen reads the changed prefs at start.
        val again = launch(MainActivity::class.java)
        assertTrue(again.texts().containsAll(listOf("To refresh", "Update available")))
        // The refresh row opens the learned list with LEARNED_REFRESH_KEY set.
        assertTrue(click(again, R.id.frg_profile_layout_refresh).getBooleanExtra("LEARNED_REFRESH_KEY", false))
    }

    @Test
    fun listsShowFavouriteLearnedForgottenAndAddedPoems() {
        startApp()
        settings.isRefreshPeriodOn = true
        // 60 × 24 × 3600 × 1000 = 5,184,000,000 ms, more than Int holds, so 60L keeps the product
        // in Long.
        val twoMonthsAgo = System.currentTimeMillis() - 60L * 24 * 3600 * 1000
        val db = DataModule().provideDataBase(app)
        io {
            db.poemDao().insertFavorite(PoemFavorite("winter-morning"))
            // k-kern was learned now and spring-storm sixty days ago. The plain learned list shows
            // only the recent one, and the refresh list only the old one.
            db.poemDao().insertLearned(PoemLearned("k-kern", 0, 60, System.currentTimeMillis()))
            db.poemDao().insertLearned(PoemLearned("spring-storm", 0, 60, twoMonthsAgo))
            // All inserts are done in one io block, and the handle is closed after them.
            db.close()
        }

        fun shows(screen: Activity, text: String) = waitUntil { text in screen.texts() }
        assertTrue(shows(launch(FavoritesActivity::class.java), "Зимнее утро"))
        val learned = launch(LearnedActivity::class.java)
        assertTrue(shows(learned, "К ***"))
        assertFalse("Весенняя гроза" in learned.texts())
        val refresh = launch(LearnedActivity::class.java, Intent().putExtra("LEARNED_REFRESH_KEY", true))
        assertTrue(shows(refresh, "Весенняя гроза"))
        assertFalse("К ***" in refresh.texts())
        val added = launch(AddedByUserActivity::class.java)
        // An empty added list shows its message and image.
        assertTrue(shows(added, "You have not added any poems yet"))
        assertEquals(View.VISIBLE, added.findViewById<View>(R.id.content_list_info_msg_image).visibility)
    }

    @Test
    fun databasePageUpdatesWhenOutdatedAndAsksForNetworkWithoutIt() {
        startApp()
        // An older stored version makes the database page offer an update.
        prefs.edit().putLong("DB_VERSION_PFEF_KEY", 1).commit()

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the network can be restored later.
        val network = connectivity.activeNetworkInfo
        // With no active network, the update button only toasts.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = launch(DatabaseActivity::class.java)
        assertTrue("A new version of the poem database is available" in offline.texts())
        offline.findViewById<View>(R.id.frg_database_update_btn).performClick()
        assertEquals("An internet connection is needed to download the poems", ShadowToast.getTextOfLatestToast())

        // Back online, the same page's button tries again.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // The same page retries once online, downloads, and then reports version 2 as up to date.
        offline.findViewById<View>(R.id.frg_database_update_btn).performClick()
        assertTrue(waitUntil { "The poem database is up to date" in offline.texts() })
        assertEquals("Download finished", ShadowToast.getTextOfLatestToast())
        assertTrue("Version: 2" in offline.texts())
    }

    @Test
    fun settingsAreKeptAndReadBack() {
        val page = launch(SettingsActivity::class.java)
        // Switches are turned on by clicking them.
        page.findViewById<Switch>(R.id.frg_settings_section_learning_mistake_limit_switch).performClick()
        page.findViewById<SeekBar>(R.id.frg_settings_section_learning_mistake_limit_seekbar).progress = 4
        page.findViewById<Switch>(R.id.frg_settings_section_learning_refresh_period_switch).performClick()
        page.findViewById<SeekBar>(R.id.frg_settings_section_learning_refresh_period_seekbar).progress = 3
        page.findViewById<Switch>(R.id.frg_settings_section_learning_pry_text_switch).performClick()
        // Limit progress 4 shows "4"; refresh progress 3 shows "1 year".
        assertTrue(page.texts().containsAll(listOf("4", "1 year", "A learned poem not repeated for this long is marked \"To refresh\".")))

        with(settings) {
            assertTrue(isMistakesLimitOn && isRefreshPeriodOn && isAllowPry)
            assertEquals(4, mistakesLimit)
            // Refresh progress 3 is stored as 12. In the same way, progress 1 is stored as 3 and
            // shown as "3 months".
            assertEquals(12, refreshPeriod)
        }
        val again = launch(SettingsActivity::class.java)
        // A new page reads back the stored switch and slider.
        assertTrue(again.findViewById<Switch>(R.id.frg_settings_section_learning_refresh_period_switch).isChecked)
        assertEquals(3, again.findViewById<SeekBar>(R.id.frg_settings_section_learning_refresh_period_seekbar).progress)
        // A slider change is stored at once, without leaving the page.
        again.findViewById<SeekBar>(R.id.frg_settings_section_learning_refresh_period_seekbar).progress = 1
        assertTrue("3 months" in again.texts())
        assertEquals(3, settings.refreshPeriod)
    }

    @Test
    fun aboutPageThanksAndLinks() {
        val page = launch(AboutAppActivity::class.java)
        assertTrue(page.texts().containsAll(listOf("Thank you for using Playing Poetry!", "Privacy policy")))
        // The about page's badges give the same rate link and share chooser as the profile rows.
        assertEquals("market://details?id=com.selrilin.playingpoetry.ru", click(page, R.id.frg_about_app_badge_rate_us).dataString)
        assertEquals(Intent.ACTION_CHOOSER, click(page, R.id.frg_about_app_badge_share_app).action)
        assertEquals("https://privacy-policy.example/", click(page, R.id.frg_about_privacy_policy_link).dataString)
    }
}
