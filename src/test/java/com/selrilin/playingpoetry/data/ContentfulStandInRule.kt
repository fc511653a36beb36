package com.selrilin.playingpoetry.data

import android.os.Looper
import contentful.ContentfulStandIn
import io.reactivex.observers.TestObserver
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Starts the Contentful stand-in on a free port, points DataModule's clients and remote config at it, stops it after. */
class ContentfulStandInRule : ExternalResource() {
    lateinit var standIn: ContentfulStandIn

    override fun before() {
        standIn = ContentfulStandIn(0, 0, File("stubs/contentful/content.json"))
        val url = "http://127.0.0.1:${standIn.port()}/"
        // Both APIs and remote config point at the one server.
        System.setProperty("contentful.cda.endpoint", url)
        System.setProperty("contentful.cma.endpoint", url)
        System.setProperty("contentful.space", standIn.space())
        System.setProperty("firebase.remoteconfig.url", url + "remoteconfig")
    }

    override fun after() = standIn.stop()
}

/** Results arrive on the main thread: runs its looper until the observer has ended. */
fun <T> TestObserver<T>.awaitOnMain(): TestObserver<T> {
    // A 20-second cap. If a stream never ends, the caller's assertion fails instead of the test
    // hanging.
    val deadline = System.currentTimeMillis() + 20_000
    while (!isTerminated && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // Gives background work time between drains of the main queue.
        Thread.sleep(5)
    }
    return this
}
