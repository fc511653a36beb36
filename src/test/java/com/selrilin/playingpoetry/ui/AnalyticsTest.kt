package com.selrilin.playingpoetry.ui

import android.Manifest
import android.os.Looper
import android.view.View
import com.google.android.gms.measurement.AppMeasurement
import com.selrilin.playingpoetry.launch
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.profile.AboutAppActivity
import com.selrilin.playingpoetry.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Screens' events reach FirebaseAnalytics through the app's Tracker. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @Test
    fun aScreensEventReachesFirebaseAnalyticsWithItsParameters() {
        val app = RuntimeEnvironment.getApplication()
        // Granted at install on a device; app measurement stays off without them. When an earlier test of this JVM
        // started it without them, it looks again only once its last look is over a second away on the clock.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // Moves the clock a day on, well past that one-second gap, so measurement looks again and
        // finds the permissions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1))
        val events = mutableListOf<Pair<String, String?>>()
        // The listener may run off the test thread, so every use of the list holds its lock.
        AppMeasurement.getInstance(app).registerOnMeasurementEventListener { _, name, params, _ ->
            synchronized(events) { events += name to params.getString("social_event_source") }
        }
        launch(AboutAppActivity::class.java).findViewById<View>(R.id.frg_about_app_badge_rate_us).performClick()
        // The event name must arrive together with its source parameter.
        assertTrue(waitUntil { synchronized(events) { ("rate_us_select" to "about_app_page") in events } })
    }
}
