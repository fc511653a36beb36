/*
 * Walks the version store through three states: nothing stored, behind the remote config after a
 * fetch, and current after updateVersion.
 */
package com.selrilin.playingpoetry.data

import android.content.Context
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.tracking.TrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stored database version against the remote config's db_version_ru, fetched from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DbVersionStoreTest {
    @get:Rule val server = ContentfulStandInRule()

    /**
     * Discards every event, so the version controller can be built without analytics.
     */
    private object NoTracker : Tracker {
        override fun track(event: TrackingEvent) {}
        override fun setUserProperty(key: String, value: String?) {}
    }

    @Test
    fun emptyThenOutdatedThenUpdated() {
        val module = DataModule()
        val config = module.provideConfigProvider()
        // Robolectric gives each test a fresh application, so these preferences start with no
        // stored version.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("versions", Context.MODE_PRIVATE)
        val store = module.provideVersionController(prefs, config, NoTracker)
        assertTrue(store.isEmpty())

        config.fetch().test().awaitOnMain().assertComplete()
        // Once the remote version has been fetched, the empty store is reported as outdated.
        assertTrue(store.isOutdated())

        store.updateVersion()
        // 2 is the db_version_ru value the server returns, now copied into the store.
        assertEquals(2L, store.dbVersion)
        assertFalse(store.isEmpty())
        assertFalse(store.isOutdated())
    }
}
