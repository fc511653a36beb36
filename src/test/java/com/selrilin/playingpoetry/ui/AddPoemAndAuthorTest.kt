/*
 * Drives the add-poem and add-author screens end to end under Robolectric, while
 * ContentfulStandInRule runs a local server that acts as the shared database. Each test opens a
 * screen, fills it in, saves, answers the confirmation dialog and then follows the next started
 * activity. The file-level helpers launch, follow, waitUntil, texts and io do that work, and the
 * private helpers below find dialogs and rows by their visible text. Stored rows are checked
 * either by opening the app database directly through DataModule or by querying the server over
 * HTTP.
 */
package com.selrilin.playingpoetry.ui

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.net.ConnectivityManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.selrilin.playingpoetry.data.ContentfulStandInRule
import com.selrilin.playingpoetry.data.DataModule
import com.selrilin.playingpoetry.data.db.author.AuthorSelectionDetailed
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
import com.selrilin.playingpoetry.ui.activities.profile.AddedByUserActivity
import com.selrilin.playingpoetry.ui.navparams.NavigationHelper
import com.selrilin.playingpoetry.ui.navparams.PoemAddNavParams
import com.selrilin.playingpoetry.ui.navparams.PoemNavParams
import com.selrilin.playingpoetry.waitUntil
import contentful.ContentfulStandIn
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
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AddPoemAndAuthorTest {
    /**
     * The rule's server gives the port and space used in the HTTP check. One test stops it and
     * replaces server.standIn during the run.
     */
    @get:Rule val server = ContentfulStandInRule()

    /**
     * This is a getter, so every use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun pickAuthorAndCategoriesRefusingAnEmptyTitle() {
        // The category screen is launched with an intent built from the started app, for the
        // category id "nature".
        val category = launch(CategoryActivity::class.java, CategoryActivity.createIntent(startApp(), "nature", "Природа"))
        shadowOf(category).clickMenuItem(R.id.add_poem_to_author)
        val add = follow(category) as PoemAddActivity
        // The poem form opens with the launching category already filled in.
        assertTrue(waitUntil { "Природа" in add.texts() })

        add.field(R.id.act_poem_add_text).setText("Выхожу один я на дорогу")
        add.click(R.id.act_poem_add_button_save)
        // Only the text was filled, so saving is refused with a toast. Both missing fields, the
        // title and the author, are marked activated.
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast())
        assertTrue(add.field(R.id.act_poem_add_title).isActivated && add.findViewById<View>(R.id.act_poem_add_author_name).isActivated)

        add.click(R.id.act_poem_add_author_name)
        // This taps the matching row of the author list dialog, found by its fragment tag.
        add.pick("AUTHORS_LIST_DIALOG_TAG", "Лермонтов Михаил")
        add.click(R.id.act_poem_add_categories)
        // A tap on a category's image ticks and unticks its box as a tap on the box does.
        val homeland = add.shown("CATEGORIES_LIST_DIALOG_TAG", "Родина") as CheckBox
        // The row's image is found through the checkbox's parent, which is the row view.
        val image = (homeland.parent as View).findViewById<View>(R.id.list_item_category_line_image)
        image.performClick()
        assertTrue(homeland.isChecked)
        image.performClick()
        assertFalse(homeland.isChecked)
        add.pick("CATEGORIES_LIST_DIALOG_TAG", "Любовь")
        // "OK" is found and tapped the same way, and it closes the category dialog.
        add.pick("CATEGORIES_LIST_DIALOG_TAG", "OK")
        // The first two texts of the form are the author and then the categories: the launching
        // category first, followed by the one ticked.
        assertEquals(listOf("Лермонтов Михаил", "Природа, Любовь"), add.texts().take(2))
    }

    @Test
    fun savedLocallyItOpensForReadingAndIsListedUnderItsAuthorAndAddedByMe() {
        val add = addPoemTo("lermontov", "Лермонтов Михаил")
        add.write("Тучи", "Тучки небесные, вечные странники!")
        // The upload box is left unticked, so the dialog reports a local save only. Its positive
        // button opens the poem for reading.
        shown("The poem is saved on this device.").getButton(BUTTON_POSITIVE).performClick()
        val read = follow(add)!!
        assertTrue(waitUntil { "Тучки небесные, вечные странники!" in read.texts() })
        // Opening the reading screen also finishes the form.
        assertTrue(add.isFinishing)
        val author = launch(AuthorActivity::class.java, AuthorActivity.createIntent(app, "lermontov", "Лермонтов"))
        // Switching to the compact view gives each poem one row with a title view, so the count
        // below is one per stored poem.
        author.click(R.id.act_author_header_icon_view_type_compact)
        assertEquals(1, listed(author, "Тучи"))
        // The same poem also shows on the added-by-user screen.
        assertEquals(1, listed(launch(AddedByUserActivity::class.java), "Тучи"))
    }

    @Test
    fun uploadedItIsStoredUnderTheIdTheServerGave() {
        val add = addPoemTo("pushkin", "Пушкин Александр")
        add.write("Пророк", "Духовной жаждою томим", upload = true)
        shown("The poem is saved on this device and sent to the shared database.").getButton(BUTTON_POSITIVE).performClick()
        val read = follow(add)!!
        // The reading screen is opened under the id the save returned.
        val id = NavigationHelper.getNavParams<PoemNavParams>(read.intent.extras)!!.id
        val entries = "http://127.0.0.1:${server.standIn.port()}/spaces/${server.standIn.space()}/environments/master/entries"
        // The server's entries are queried over HTTP by that id. A body holding the title shows
        // the poem was stored under that id.
        assertTrue(URL("$entries?sys.id=$id").readText().contains("Пророк"))
        assertTrue(waitUntil { "Духовной жаждою томим" in read.texts() })
    }

    @Test
    fun aFailedUploadSavesOnlyWhatTheAnswerAsksOnce() {
        val add = addPoemTo("tyutchev", "Тютчев Фёдор")
        val port = server.standIn.port()
        // The port is kept before stopping, so a new server can later take the same address.
        server.standIn.stop()
        add.write("Silentium!", "Молчи, скрывайся и таи", upload = true)
        val failed = shown("The poem could not be sent to the shared database.")
        // While the failure dialog waits for an answer, nothing has been stored yet, so the
        // added-by-user list is empty.
        val none = launch(AddedByUserActivity::class.java)
        assertTrue(waitUntil { "You have not added any poems yet" in none.texts() })
        // A new server on the same port, with its content read from stubs/contentful/content.json,
        // lets the next attempt succeed.
        server.standIn = ContentfulStandIn(port, 0, File("stubs/contentful/content.json"))
        // The failure dialog's negative button leads on to the success dialog, which the next line
        // waits for.
        failed.getButton(BUTTON_NEGATIVE).performClick()
        shown("The poem is saved on this device and sent to the shared database.").getButton(BUTTON_NEGATIVE).performClick()

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the next upload gets the offline dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        add.write("Весенние воды", "Ещё в полях белеет снег", upload = true)
        // Its positive button saves the poem on the device only, as the next dialog confirms.
        shown("The poem cannot be sent without internet. Try again, or save it on this device only.").getButton(BUTTON_POSITIVE).performClick()
        shown("The poem is saved on this device.")
        val mine = launch(AddedByUserActivity::class.java)
        // Each title is listed exactly once, so the failed attempt followed by the resend stored
        // the first poem a single time.
        assertEquals(listOf(1, 1), listOf(listed(mine, "Silentium!"), listed(mine, "Весенние воды")))
    }

    @Test
    fun addAuthorWithPhotoThenAPoemToThem() {
        val main = startApp()
        // The "Add an author" card is found by its text on the main screen's decor view.
        main.window.decorView.view("Add an author")!!.performClick()
        val add = follow(main)!!
        add.field(R.id.act_author_add_fist_name).setText("Афанасий")
        add.onBackPressed()
        // Leaving with a first name typed asks whether to quit, and the negative answer keeps the
        // form open.
        shown("Quit").getButton(BUTTON_NEGATIVE).performClick()
        assertFalse(add.isFinishing)
        add.click(R.id.act_author_add_button_save)
        // Saving without a last name is refused with a toast.
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast())

        // The permission is granted before the tap, so the tap starts an activity for a result,
        // which is read on the next lines.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        add.click(R.id.act_collapsing_header_add_photo_btn)
        // This writes a 40 by 30 PNG into a temp file that is deleted when the JVM exits.
        val photo = File.createTempFile("fet", ".png").apply { deleteOnExit() }.also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The result goes back to the very request the screen started, carrying the file's URI.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val header = add.findViewById<ImageView>(R.id.act_add_author_header_image)
        // Once loaded, the header drawable is a TransitionDrawable whose second layer is the
        // photo's bitmap.
        assertTrue(waitUntil { (header.drawable as? TransitionDrawable)?.getDrawable(1) is BitmapDrawable })

        add.field(R.id.act_author_add_last_name).setText("Фет")
        val (poemAdd, saved) = saveAuthor(add)
        assertTrue(waitUntil { "Фет Афанасий" in poemAdd.texts() })
        // The author keeps the file path as avatarUrl, and its added-by-user id equals its own id.
        assertEquals(listOf(photo.path, saved.authorId), listOf(saved.avatarUrl, saved.authorAddedByUserId))
    }

    @Test
    fun aPhotoOnAMemoryCardIsKeptWithItsVolume() {
        val storage = ComponentName("com.android.externalstorage", "com.android.externalstorage.ExternalStorageProvider")
        // Registering the external storage documents provider, with its interface filter, makes
        // the document URI below resolve under that authority.
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply { packageName = storage.packageName; name = storage.className; authority = "com.android.externalstorage.documents" })
        shadowOf(app.packageManager).addIntentFilterForProvider(storage, IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val add = launch(AuthorAddActivity::class.java)
        add.click(R.id.act_collapsing_header_add_photo_btn)
        // The document id "1A2B-3C4D:DCIM/fet.jpg" is expected to become
        // "/storage/1A2B-3C4D/DCIM/fet.jpg". The part before the colon turns into a folder under
        // /storage, and the part after it is appended.
        val photo = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "1A2B-3C4D:DCIM/fet.jpg")
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        add.field(R.id.act_author_add_fist_name).setText("Афанасий")
        add.field(R.id.act_author_add_last_name).setText("Фет")
        assertEquals("/storage/1A2B-3C4D/DCIM/fet.jpg", saveAuthor(add).second.avatarUrl)
    }

    /** Saves the author form, takes the offer of a poem for them, and gives that poem form with the author as stored under its id. */
    private fun saveAuthor(add: Activity): Pair<PoemAddActivity, AuthorSelectionDetailed> {
        add.click(R.id.act_author_add_button_save)
        // The confirmation's positive button accepts the offer of a poem for the new author.
        shown("The author is saved on this device.").getButton(BUTTON_POSITIVE).performClick()
        val poemAdd = follow(add) as PoemAddActivity
        // The poem form receives the new author's id, and test code uses it to read the stored
        // author.
        val id = NavigationHelper.getNavParams<PoemAddNavParams>(poemAdd.intent.extras)!!.authorId!!
        // A separate database instance is opened for this read and closed once the author is
        // fetched.
        val db = DataModule().provideDataBase(app)
        return poemAdd to io { db.authorDao().getAuthorDetailed(id) }!!.also { db.close() }
    }

    private fun addPoemTo(authorId: String, name: String): PoemAddActivity {
        // The author screen is launched with an intent built from the started app, and its menu
        // opens the poem form.
        val author = launch(AuthorActivity::class.java, AuthorActivity.createIntent(startApp(), authorId, name))
        shadowOf(author).clickMenuItem(R.id.add_poem_to_author)
        val add = follow(author) as PoemAddActivity
        // Waiting for the name ensures the form has loaded with the author preselected before the
        // test types anything.
        assertTrue(waitUntil { name in add.texts() })
        return add
    }

    /** Fills the form and saves; the shared-database box is hidden on this screen, so only a test ticks it. */
    private fun PoemAddActivity.write(title: String, text: String, upload: Boolean = false) {
        field(R.id.act_poem_add_title).setText(title)
        field(R.id.act_poem_add_text).setText(text)
        // The box is set either way, so a tick from an earlier save does not carry over.
        findViewById<CheckBox>(R.id.act_poem_add_checkbox_add_global_db_request).isChecked = upload
        click(R.id.act_poem_add_button_save)
    }

    /** The dialog on top once it shows [text]. */
    private fun shown(text: String): AlertDialog {
        assertTrue(waitUntil {
            val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
            // Only the latest dialog counts. It must be an AlertDialog, be showing, and hold a
            // view with the text, so earlier dialogs still open are ignored.
            dialog != null && dialog.isShowing && dialog.window!!.decorView.view(text) != null
        })
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** How many rows of [screen]'s list carry [title], once the list has loaded. */
    private fun listed(screen: Activity, title: String): Int {
        // The wait's result is not asserted, so a title that never shows gives a count of 0.
        waitUntil { title in screen.texts() }
        // Duplicate rows would each be counted here.
        return screen.texts().count { it == title }
    }

    private fun Activity.field(id: Int) = findViewById<EditText>(id)

    /**
     * performClick returns whether a click listener ran, and callers ignore that value.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The row showing [text] in the dialog fragment tagged [tag], once it shows. */
    private fun FragmentActivity.shown(tag: String, text: String): View {
        // A lambda is used because the fragment and its dialog may not exist yet, so every check
        // looks them up again.
        val dialog = { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView }
        assertTrue(waitUntil { dialog()?.view(text) != null })
        return dialog()!!.view(text)!!
    }

    /** Taps the row showing [text] in the dialog fragment tagged [tag]. */
    private fun FragmentActivity.pick(tag: String, text: String) {
        shown(tag, text).performClick()
    }

    /** The view whose text is [text], or the clickable row holding it. */
    private fun View.view(text: String): View? {
        // The search is depth first and returns the first match in child order.
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).view(text)?.let {
            // Example: a non-clickable TextView "OK" inside a clickable row gives the row. If the
            // text view is itself clickable, or no parent is clickable, the text view is returned.
            // The nearest clickable ancestor wins, because once a clickable view comes back, the
            // levels above pass it on unchanged.
            return if (!it.isClickable && isClickable) this else it
        }
        return null
    }
}
