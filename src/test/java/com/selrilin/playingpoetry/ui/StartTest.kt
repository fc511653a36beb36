package com.selrilin.playingpoetry.ui

import android.content.Context
import android.net.ConnectivityManager
import com.selrilin.playingpoetry.data.ContentfulStandInRule
import com.selrilin.playingpoetry.launch
import com.selrilin.playingpoetry.startApp
import com.selrilin.playingpoetry.texts
import com.selrilin.playingpoetry.ui.activities.main.MainActivity
import com.selrilin.playingpoetry.ui.activities.start.StartActivity
import com.selrilin.playingpoetry.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * First start against the content server: a download that is kept, a server failure, and no
 * network.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val server = ContentfulStandInRule()

    @Test
    fun firstStartDownloadsThenASecondStartSkipsTheDownload() {
        val main = startApp()
        assertTrue(main is MainActivity)
        assertTrue(main.texts().containsAll(listOf("Пушкин Александр", "Лермонтов Михаил")))
        // The second start must not need the server, which shows the first download was kept.
        server.standIn.stop()
        assertTrue(startApp() is MainActivity)
    }

    @Test
    fun withTheServerDownTheFirstStartSaysSoAndStays() {
        server.standIn.stop()
        val start = launch(StartActivity::class.java)
        assertTrue(waitUntil { "An error occurred" in start.texts() })
        // After the error the start screen stays open instead of finishing.
        assertFalse(start.isFinishing)
    }

    @Test
    fun withoutNetworkTheFirstStartAsksForIt() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the start screen asks for one instead of trying the download.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val start = launch(StartActivity::class.java)
        assertTrue(waitUntil { "An internet connection is needed to download the poems" in start.texts() })
    }
}
