package com.selrilin.playingpoetry

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.Request
import com.selrilin.playingpoetry.data.ContentfulStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test (its name keeps it out of `mvn test`): starts the Contentful
 * stand-in, launches StartActivity through the app's own Application, follows the screens it opens
 * until it rests on one, then prints that screen's texts and, once its images have arrived, writes it to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    /**
     * As a JUnit rule it wraps start, so the server is up before launch and for the whole test.
     */
    @get:Rule val server = ContentfulStandInRule()

    @Test
    fun start() {
        val activity = startApp()
        println("Screen: ${activity.javaClass.simpleName}")
        activity.texts().forEach { println("  $it") }
        val root = activity.window.decorView
        // The result is ignored: after 20 s the screen is drawn anyway, with whatever images have
        // arrived.
        waitUntil { imageRequests(root).none { it.isRunning } }
        // The first drawing starts the images' cross-fades; the second shows them ended.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(bitmap))
        // Relative to the working directory; target must already exist, as the output stream
        // creates no folders.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start-screen.png")
    }

    /** The Glide requests that load images into [view] and the views in it. */
    private fun imageRequests(view: View): List<Request> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { imageRequests(view.getChildAt(it)) }
        else listOfNotNull(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)
}
