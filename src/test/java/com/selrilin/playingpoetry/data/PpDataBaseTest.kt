/*
 * Exercises the DAOs of a database built from DataModule for each test and seeded in setUp with
 * two authors, two poems and two categories. Paged queries are read by pulling a range straight
 * from their data source, and LiveData queries by observing until a value arrives. Writes and
 * single reads go through io. The tests check how the favorite, learned, visit and added-by-user
 * tables shape the lists, and what deletes take with them.
 */
package com.selrilin.playingpoetry.data

import com.selrilin.playingpoetry.io
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.paging.LimitOffsetDataSource
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.author.AuthorAddedByUserEntity
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.author.AuthorFavorite
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.data.db.poem.PoemAddedByUser
import com.selrilin.playingpoetry.data.db.poem.PoemEntity
import com.selrilin.playingpoetry.data.db.poem.PoemFavorite
import com.selrilin.playingpoetry.data.db.poem.PoemLearned
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The local database as DataModule builds it; Room refuses the main thread, so calls go through [io]. */
@RunWith(RobolectricTestRunner::class)
class PpDataBaseTest {
    private lateinit var db: PpDataBase

    private val lyric = Category("c1", "Лирика", "https://img/c1.png")
    private val war = Category("c2", "Война", "https://img/c2.png")
    private val pushkin = AuthorEntity("a1", "Александр", "Пушкин", null, "https://img/a1.png", "1799-1837", null, null, null)
    private val blok = AuthorEntity("a2", "Александр", "Блок", "Александрович", "https://img/a2.png", "1880-1921", null, null, null)
    /**
     * p1 is by a1 and in c1 only; p2 is by a2, in c1 and c2, with its Boolean flag set. Later
     * assertions rely on this split.
     */
    private val winter = PoemEntity("p1", "Зимнее утро", "Мороз и солнце", "1829", listOf(lyric), "a1", false, 0)
    private val night = PoemEntity("p2", "Ночь, улица, фонарь", "Ночь, улица", null, listOf(lyric, war), "a2", true, 0)


    /**
     * Casts the factory's source to Room's LimitOffsetDataSource and reads rows 0 to 99 in one
     * call, off the main thread. The cast fails for any other kind of source, and any rows past
     * 100 would be cut off.
     */
    private fun <T> DataSource.Factory<Int, T>.all(): List<T> =
        io { (create() as LimitOffsetDataSource<T>).loadRange(0, 100) }

    /**
     * Registers an observer that is never removed, then polls up to 50 times, sleeping 20 ms and
     * running the main looper each time. It therefore waits about one second before giving up and
     * returning null.
     */
    private fun <T> LiveData<T>.observed(): T? {
        var value: T? = null
        observeForever { value = it }
        repeat(50) {
            if (value != null) return value
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return value
    }

    @Before
    fun setUp() {
        db = DataModule().provideDataBase(RuntimeEnvironment.getApplication())
        io { db.poemSaver().saveAll(setOf(pushkin, blok), setOf(winter, night), setOf(lyric, war)) }
    }

    @After
    fun tearDown() {
        io { db.close() }
    }

    @Test
    fun authorsArePagedSearchedAndDetailed() {
        // Without favorites, a2 comes before a1; the favorite test below reverses that order.
        assertEquals(listOf("Блок", "Пушкин"), db.authorDao().getAuthorSelectionsFactory().all().map { it.lastName })
        // The caller supplies the LIKE wildcards, and the DAO uses the pattern as given.
        assertEquals(listOf("a1"), db.authorDao().searchAuthorSelectionsFactory("%Пушк%").all().map { it.authorId })
        io {
            db.poemDao().insertFavorite(PoemFavorite("p1"))
            db.poemDao().insertLearned(PoemLearned("p1", 2, 60, 1000L))
        }
        val detailed = io { db.authorDao().getAuthorDetailed("a1") }!!
        assertEquals(listOf(1, 1, 1), listOf(detailed.poemsAll, detailed.poemsFavorite, detailed.poemsLearned))
        assertEquals("a2", db.authorDao().observeAuthorDetailed("a2").observed()!!.authorId)
    }

    @Test
    fun authorFavoriteGoesOnAndOffAndComesFirst() {
        io { db.authorDao().insertAuthorFavorite(AuthorFavorite("a1")) }
        assertEquals("a1", io { db.authorDao().getAuthorFavorite("a1") }!!.authorFavoriteId)
        // Once a1 is a favorite it comes first, ahead of a2, which led without favorites.
        assertEquals("a1", db.authorDao().getAuthorSelectionsFactory().all().first().authorId)
        io { db.authorDao().deleteAuthorFavorite(AuthorFavorite("a1")) }
        assertNull(io { db.authorDao().getAuthorFavorite("a1") })
    }

    @Test
    fun poemsArePagedByAuthorCategoryAndSearch() {
        val poems = db.poemDao()
        assertEquals(listOf("p1"), poems.getPagedPoemsByAuthor("a1").all().map { it.poemId })
        // The quotes around c2 tie the match to the whole id inside the stored category list, so a
        // longer id such as c20 would not match.
        assertEquals(listOf("p2"), poems.getPagedPoemsByCategory("%\"c2\"%").all().map { it.poemId })
        // Only p2 has the word in its title or text.
        assertEquals(listOf("p2"), poems.searchPoems("%улица%").all().map { it.poemId })
        assertEquals(listOf(lyric, war), poems.getPagedPoemsByCategory("%\"c2\"%").all().single().categories)
    }

    @Test
    fun favoriteLearnedAndAddedListsFollowTheirTables() {
        val poems = db.poemDao()
        io {
            poems.insertFavorite(PoemFavorite("p2"))
            poems.insertLearned(PoemLearned("p1", 0, 30, 1_000L))
            poems.insertLearned(PoemLearned("p2", 1, 30, 5_000L))
        }
        assertEquals(listOf("p2"), poems.getPagedFavorites().all().map { it.poemId })
        assertEquals(listOf("p1", "p2"), poems.getPagedLearned().all().map { it.poemId })
        // The cut-off splits learned poems: from it on not forgotten, before it forgotten.
        assertEquals(listOf("p2"), poems.getPagedLearnedFrom(5_000L).all().map { it.poemId })
        // Until is strict: p2's 5,000 equals the cut-off and is left out, while From included it;
        // that leaves p1 at 1,000.
        assertEquals(listOf("p1"), poems.getPagedLearnedUntil(5_000L).all().map { it.poemId })
        io { poems.deleteFavorite(PoemFavorite("p2")) }
        assertTrue(poems.getPagedFavorites().all().isEmpty())
    }

    @Test
    fun poemIsObservedAndVisitsCount() {
        // Two visits leave one row that counts 2.
        io { db.poemDao().recordVisit("p1"); db.poemDao().recordVisit("p1") }
        assertEquals(2L, io { db.poemDao().findVisit("p1") }!!.poemVisitedTimes)
        // The observed poem carries the visit row's id and the author's last name, joined in.
        val poem = db.poemDao().observePoem("p1").observed()!!
        assertEquals("p1", poem.poemVisitedByUserId)
        assertEquals("Пушкин", poem.lastName)
    }

    @Test
    fun categoriesArePagedAndFound() {
        // Sorted, because the test does not depend on the order the page returns.
        assertEquals(listOf("c1", "c2"), db.categoryDao().getPagedCategories().all().map { it.categoryId }.sorted())
        assertEquals(war, io { db.categoryDao().findCategory("c2") })
        assertEquals(2, db.categoryDao().observeAllCategories().observed()!!.size)
        assertEquals(lyric, db.categoryDao().observeCategory("c1").observed())
    }

    @Test
    fun userPoemIsSavedWithItsRowAndDeletedWithItsMarks() {
        val mine = PoemEntity("u1", "Моё", "Строка", null, null, "a1", false, 0)
        io {
            db.poemSaver().savePoemWithUser(mine, PoemAddedByUser("u1", 10L))
            db.poemDao().insertFavorite(PoemFavorite("u1"))
            db.poemDao().insertLearned(PoemLearned("u1", 0, 1, 1L))
        }
        assertEquals(listOf("u1"), db.poemDao().getPagedAddedByUser().all().map { it.poemId })
        // Deleting the poem by id also removes its favorite, learned and added-by-user rows, as
        // the four checks below show.
        io { db.localDataCleaner().deleteById("u1") }
        assertNull(io { db.poemDao().findPoem("u1") })
        assertNull(io { db.poemDao().findFavorite("u1") })
        assertTrue(db.poemDao().getPagedLearned().all().isEmpty())
        assertTrue(db.poemDao().getPagedAddedByUser().all().isEmpty())
    }

    @Test
    fun userAuthorIsSavedAndDeletedWithHisPoems() {
        val mine = AuthorEntity("u2", "Иван", "Иванов", null, "", "", null, null, null)
        io {
            db.authorDao().insertAuthorWithUser(mine, AuthorAddedByUserEntity("u2", 10L))
            // p1's content is copied under id u3 and author u2, so deleting u2 has a poem to take
            // along.
            db.poemSaver().savePoemWithUser(winter.copy(poemId = "u3", authorId = "u2"), PoemAddedByUser("u3", 11L))
        }
        assertEquals("u2", io { db.authorDao().getAuthorDetailed("u2") }!!.authorAddedByUserId)
        io { db.localDataCleaner().deleteAuthorData("u2") }
        // deleteAuthorData removes the author along with the poems under that author id.
        assertNull(io { db.authorDao().getAuthorDetailed("u2") })
        assertNull(io { db.poemDao().findPoem("u3") })
    }
}
