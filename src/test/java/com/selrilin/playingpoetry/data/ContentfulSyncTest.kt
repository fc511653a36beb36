/*
 * Runs ContentSyncer and the management uploader from DataModule against the server that
 * ContentfulStandInRule starts. The tests then check row counts and joined poem fields in the
 * local Room database. Each test gets a fresh server from the rule and a database from setUp.
 * Queries go through io, and Rx results are waited for with awaitOnMain.
 */
package com.selrilin.playingpoetry.data

import com.selrilin.playingpoetry.io
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.data.db.content.ContentSyncer
import com.selrilin.playingpoetry.data.db.poem.PoemUploadData
import dagger.Lazy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Download and upload through DataModule's Contentful clients against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentfulSyncTest {
    @get:Rule val server = ContentfulStandInRule()

    /**
     * Constructed with the test instance, before the rule's before() sets the endpoint properties.
     * The clients themselves are only requested later, in setUp and through the Lazy wrappers.
     */
    private val module = DataModule()
    private lateinit var db: PpDataBase
    private lateinit var syncer: ContentSyncer


    /**
     * Counts authors, poems and categories in that order, so [3, 5, 3] means three authors, five
     * poems and three categories.
     */
    private fun counts() = io {
        listOf("author_table", "poem_table", "Category").map { table ->
            db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        }
    }

    @Before
    fun setUp() {
        db = module.provideDataBase(RuntimeEnvironment.getApplication())
        // The Lazy defers building the CDA client until the syncer asks for it.
        syncer = module.provideContentRepository(db, Lazy { module.provideCdaClient() })
    }

    @After
    fun tearDown() {
        io { db.close() }
    }

    @Test
    fun downloadFillsTheDatabase() {
        syncer.sync().test().awaitOnMain().assertComplete()

        assertEquals(listOf(3, 5, 3), counts())
        val parus = io { db.poemDao().findPoem("parus") }!!
        assertEquals("Лермонтов", parus.lastName)
        assertTrue(parus.paid)
        val winter = io { db.poemDao().findPoem("winter-morning") }!!
        assertEquals("Пушкин", winter.lastName)
        assertFalse(winter.paid)
        assertEquals(listOf("Природа", "Любовь"), winter.categories!!.map { it.title })
    }

    @Test
    fun secondDownloadReplacesAndFailedDownloadKeepsTheDatabase() {
        syncer.sync().test().awaitOnMain().assertComplete()
        syncer.sync().test().awaitOnMain().assertComplete()
        // The counts are unchanged, so the second sync replaced the rows rather than adding to
        // them.
        assertEquals(listOf(3, 5, 3), counts())

        server.standIn.stop()
        syncer.sync().test().awaitOnMain().assertNotComplete().assertError(Exception::class.java)
        // Still 3, 5, 3: a failed download leaves the earlier data in place.
        assertEquals(listOf(3, 5, 3), counts())
    }

    @Test
    fun uploadedPoemIsServedByTheStandIn() {
        val uploader = module.provideManagementRepository(Lazy { module.provideCmaClient() })
        val poem = PoemUploadData("Узник", "Сижу за решёткой в темнице сырой.", "1822", "pushkin",
            listOf(Category("homeland", "Родина", "")))
        // The upload emits exactly one value, the new poem's id; single() fails on any other
        // count.
        val id = uploader.upload(poem).test().awaitOnMain().assertComplete().values().single()

        // The uploaded poem only reaches the local database by downloading it again from the
        // server.
        syncer.sync().test().awaitOnMain().assertComplete()
        val uploaded = io { db.poemDao().findPoem(id) }!!
        assertEquals("Узник" to "Пушкин", uploaded.title to uploaded.lastName)
        // The category ids survive the round trip to the server and back.
        assertEquals(listOf("homeland"), uploaded.categories!!.map { it.categoryId })
    }
}
