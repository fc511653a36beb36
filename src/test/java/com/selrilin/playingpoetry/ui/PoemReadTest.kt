/*
 * Checks the poem reading screen: its text and year, the visit record, the learn buttons, the
 * stored reading settings, sharing, mistake reports, deleting a user's poem and the redirect for a
 * paid poem. setUp starts the app before each test so downloaded poems are in the database. read
 * launches the reader and waits for its title. Menu actions go through Robolectric's shadow menu;
 * their dialogs are found by fragment tag, and their outgoing intents are taken from
 * nextStartedActivity. One database handle is opened with the test and closed in tearDown, and the
 * static default night mode is reset after each test.
 */
package com.selrilin.playingpoetry.ui

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import com.selrilin.playingpoetry.data.ContentfulStandInRule
import com.selrilin.playingpoetry.data.DataModule
import com.selrilin.playingpoetry.data.db.poem.PoemAddedByUser
import com.selrilin.playingpoetry.data.db.poem.PoemEntity
import com.selrilin.playingpoetry.io
import com.selrilin.playingpoetry.launch
import com.selrilin.playingpoetry.row
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.startApp
import com.selrilin.playingpoetry.texts
import com.selrilin.playingpoetry.ui.activities.author.read.AuthorActivity
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnActivity
import com.selrilin.playingpoetry.ui.activities.poem.passage.PoemPassageActivity
import com.selrilin.playingpoetry.ui.activities.poem.read.PoemReadActivity
import com.selrilin.playingpoetry.ui.activities.profile.AddedByUserActivity
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionActivity
import com.selrilin.playingpoetry.waitUntil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Reading a poem downloaded from the stand-in, or one the user added. */
@RunWith(RobolectricTestRunner::class)
class PoemReadTest {
    @get:Rule val server = ContentfulStandInRule()

    /**
     * The application and a database handle built at construction; tearDown closes the handle.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val db = DataModule().provideDataBase(app)
    /**
     * k-kern's full text with punctuation and line breaks, as the reader shows it and share sends
     * it.
     */
    private val kern = "Я помню чудное мгновенье:\nПередо мной явилась ты,\nКак мимолётное виденье,\nКак гений чистой красоты."


    @Before
    fun setUp() {
        // Every test needs the first start's downloaded poems.
        startApp()
    }

    @After
    fun tearDown() {
        // Closed through io, the same helper the tests use for their database calls.
        io { db.close() }
        // The night mode is a static that the next test shares: back to the day mode's, so that its first
        // screen does not change it and recreate the screens this test leaves.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Saves a user poem with id mine and title Моё. Its text is numbered lines from "Строка 1" to
     * "Строка n", joined by newlines, so the line count is chosen per test.
     */
    private fun addMyPoem(lines: Int) = io {
        val text = (1..lines).joinToString("\n") { "Строка $it" }
        db.poemSaver().savePoemWithUser(PoemEntity("mine", "Моё", text, null, null, "pushkin", false, 0), PoemAddedByUser("mine", 1L))
    }

    /**
     * Launches the reader for poemId and fails the test unless the title appears in its texts.
     */
    private fun read(poemId: String, title: String): PoemReadActivity =
        launch(PoemReadActivity::class.java, PoemReadActivity.createIntent(app, poemId)).also { reader ->
            assertTrue(waitUntil { title in reader.texts() })
        }

    /**
     * Clicks the menu item through the shadow. The dialog fragment is committed asynchronously, so
     * this waits until the fragment with that tag has a view; if it never does, the cast of null
     * throws.
     */
    private fun openDialog(activity: AppCompatActivity, item: Int, tag: String): DialogFragment {
        shadowOf(activity).clickMenuItem(item)
        waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /**
     * onMenuOpened is called on the shadow's menu before the delete item is read, so the screen
     * can set the item's visibility first.
     */
    private fun deleteShown(reader: PoemReadActivity): Boolean {
        val menu = shadowOf(reader).optionsMenu
        reader.onMenuOpened(Window.FEATURE_OPTIONS_PANEL, menu)
        return menu.findItem(R.id.act_poem_base_menu_delete).isVisible
    }

    /**
     * Each call takes the next intent the screen started; it is null when nothing was started.
     */
    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    @Test
    fun readerShowsThePoemRecordsTheVisitAndOpensLearning() {
        val reader = read("k-kern", "К ***")
        // A four-line poem shows its year and text but no passage button.
        assertTrue(reader.texts().containsAll(listOf("1825", kern)))
        assertFalse("Learn a passage" in reader.texts())
        // The visit is stored asynchronously, so it is polled.
        assertTrue(waitUntil { io { db.poemDao().findVisit("k-kern") } != null })
        // The single learn button of a short poem starts the game.
        reader.findViewById<View>(R.id.act_poem_read_start_learn_btn).performClick()
        assertEquals(PoemLearnActivity::class.java.name, started(reader).component!!.className)

        // Forty lines: this poem shows separate buttons to learn the whole poem and to learn a
        // passage, and its year view is GONE.
        addMyPoem(40)
        val long = read("mine", "Моё")
        assertEquals(View.GONE, long.findViewById<View>(R.id.act_poem_read_year).visibility)
        assertTrue(long.texts().containsAll(listOf("Learn the poem", "Learn a passage")))
        long.findViewById<View>(R.id.act_poem_read_btn_learn_poem).performClick()
        assertEquals(PoemLearnActivity::class.java.name, started(long).component!!.className)
        long.findViewById<View>(R.id.act_poem_read_btn_learn_poem_passage).performClick()
        assertEquals(PoemPassageActivity::class.java.name, started(long).component!!.className)
    }

    @Test
    fun readingSettingsAreStoredAndApplied() {
        // A change of night mode recreates every screen AppCompat counts as open: forget those that earlier
        // tests in this JVM left open, whose loopers are gone.
        (AppCompatDelegate::class.java.getDeclaredField("sActiveDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        // Built through a controller so the test can later pause, stop and destroy it, and so
        // controller.get() gives the recreated instance.
        val controller = Robolectric.buildActivity(PoemReadActivity::class.java, PoemReadActivity.createIntent(app, "k-kern")).setup()
        assertTrue(waitUntil { "К ***" in controller.get().texts() })
        val defaultSize = app.resources.getDimension(R.dimen.act_poem_text_size_default)
        val sepia = app.getColor(R.color.colorBackgroundSepia)
        fun shown(reader: Activity, background: Int) {
            assertTrue(waitUntil { kern in reader.texts() })
            assertEquals(defaultSize * 1.3f, reader.findViewById<TextView>(R.id.act_poem_read_text).textSize, 0.01f)
            val root = reader.findViewById<View>(R.id.act_poem_read_root_layout)
            assertEquals(background, (root.background as ColorDrawable).color)
        }

        val first = controller.get()
        var settings = openDialog(first, R.id.act_poem_base_menu_settings, "SETTINGS_DIALOG_TAG").requireView()
        // The check in shown expects progress 4 to give 1.3 times the default text size.
        settings.findViewById<SeekBar>(R.id.frg_settings_text_size_picker).progress = 4
        settings.findViewById<View>(R.id.frg_settings_text_reading_mode_sepia).performClick()
        // Choosing sepia recreates the screen; this waits until the controller holds a new
        // instance.
        assertTrue(waitUntil { controller.get() !== first })
        shown(controller.get(), sepia)
        // Leaving the poem and coming back to it later keeps both choices.
        controller.pause().stop().destroy()
        val again = read("k-kern", "К ***")
        shown(again, sepia)

        settings = openDialog(again, R.id.act_poem_base_menu_settings, "SETTINGS_DIALOG_TAG").requireView()
        assertTrue(settings.findViewById<RadioButton>(R.id.frg_settings_text_reading_mode_sepia).isChecked)
        // Night mode is set as AppCompat's static default, which is why tearDown puts it back.
        settings.findViewById<View>(R.id.frg_settings_text_reading_mode_night).performClick()
        assertTrue(waitUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES })
        // Night mode takes the night resources: the dark background.
        shown(read("k-kern", "К ***"), 0xFF121212.toInt())
    }

    @Test
    fun shareOffersTitleAuthorAndText() {
        val reader = read("k-kern", "К ***")
        shadowOf(reader).clickMenuItem(R.id.act_poem_base_menu_share)
        val chooser = started(reader)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser's title is the title, a comma, then the author; the text sent is title,
        // author, a blank line, then the poem.
        assertEquals("К ***, Пушкин Александр", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("К ***\nПушкин Александр\n\n$kern", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun mistakeReportGoesByMailAndCancelCloses() {
        val mail = ComponentName("mail", "mail.Compose")
        // Registers an activity for SENDTO with the mailto scheme, so the report's intent
        // resolves.
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })
        val reader = read("k-kern", "К ***")
        val tag = "POEM_REPORT_DIALOG_TAG"

        // Cancel removes the dialog and starts nothing.
        openDialog(reader, R.id.act_poem_base_menu_report, tag).requireView()
            .findViewById<View>(R.id.frg_dialog_poem_mistake_report_cancel_btn).performClick()
        assertTrue(waitUntil { reader.supportFragmentManager.findFragmentByTag(tag) == null })
        assertNull(shadowOf(reader).nextStartedActivity)

        val report = openDialog(reader, R.id.act_poem_base_menu_report, tag).requireView()
        report.findViewById<EditText>(R.id.frg_dialog_poem_mistake_report_input).setText("Опечатка во второй строке")
        report.findViewById<View>(R.id.frg_dialog_poem_mistake_report_send_btn).performClick()
        // The report goes to the address in the app's resources, with the author and title in the
        // subject and the typed text as the body.
        val sent = started(reader)
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertArrayEquals(arrayOf(app.getString(R.string.playing_poetry_email)), sent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Report a mistake: Пушкин Александр, К ***", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Опечатка во второй строке", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun onlyAUserPoemIsDeletedAfterConfirmation() {
        // A downloaded poem has no delete item.
        assertFalse(deleteShown(read("k-kern", "К ***")))
        addMyPoem(4)
        // The added list is opened first, so after deleting it can be checked for the poem
        // dropping out.
        val added = launch(AddedByUserActivity::class.java)
        assertTrue(waitUntil { "Моё" in added.texts() })
        val reader = read("mine", "Моё")
        assertTrue(deleteShown(reader))

        shadowOf(reader).clickMenuItem(R.id.act_poem_base_menu_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_NEGATIVE).performClick()
        // Declining leaves the reader open.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(reader.isFinishing)
        shadowOf(reader).clickMenuItem(R.id.act_poem_base_menu_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        // Confirming closes the reader; the poem is then removed from the database, and the open
        // list updates without being relaunched.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reader.isFinishing)
        assertTrue(waitUntil { io { db.poemDao().findPoem("mine") } == null })
        assertTrue(waitUntil { "Моё" !in added.texts() })
    }

    @Test
    fun aPaidPoemOpensTheSubscriptionScreenInstead() {
        // Tapping a paid poem on the author screen starts the subscription screen with the poem's
        // id, and nothing after it.
        val author = launch(AuthorActivity::class.java, AuthorActivity.createIntent(app, "lermontov", "Лермонтов"))
        assertTrue(waitUntil { "Парус" in author.texts() })
        author.row("Парус").performClick()
        val next = started(author)
        assertEquals(SubscriptionActivity::class.java.name, next.component!!.className)
        assertEquals("parus", next.getStringExtra("SUBS_REQUESTED_POEM_ID_KEY"))
        assertNull(shadowOf(author).nextStartedActivity)
        // The subscription screen opens from that intent.
        assertNotNull(launch(SubscriptionActivity::class.java, next).findViewById<View>(R.id.act_collapsing_root_layout))
    }
}
