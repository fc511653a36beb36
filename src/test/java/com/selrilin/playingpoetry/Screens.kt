package com.selrilin.playingpoetry

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.ui.activities.start.StartActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Runs the main looper, giving background work real time, until [done] holds or 20 s pass; says whether it held. */
fun waitUntil(done: () -> Boolean): Boolean {
    // Wall-clock time, not the looper's clock, so background threads get real time to finish.
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        // Runs what is due on the main looper now; the 20 ms sleep below lets background threads
        // post their results before the next idle.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** Opens [screen] as Android would for [intent], through the app's own Application. */
fun <T : Activity> launch(screen: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(screen, intent.setClassName("com.selrilin.playingpoetry.ru", screen.name)).setup().get()

/** Opens the screen that [from] started last; null when it started none. */
fun follow(from: Activity): Activity? {
    shadowOf(Looper.getMainLooper()).idle()
    // Takes the recorded start off the queue, so the next call sees the following one or none;
    // only explicit intents, with a component, can be followed.
    val next = shadowOf(from).nextStartedActivity ?: return null
    @Suppress("UNCHECKED_CAST")
    return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
}

/** Starts the app at StartActivity and follows it until it rests on a screen that is not the start screen, or times out there. */
fun startApp(): Activity {
    var activity: Activity = launch(StartActivity::class.java)
    waitUntil {
        // Each poll opens at most one further screen; the loop ends once the current one is no
        // longer StartActivity, or after 20 s.
        follow(activity)?.let { activity = it }
        activity !is StartActivity
    }
    // One more idle so the last screen handles what it posted while opening.
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The texts that a user sees on the screen, in layout order. */
fun Activity.texts(): List<String> = mutableListOf<String>().also { collectTexts(window.decorView, it) }

private fun collectTexts(view: View, into: MutableList<String>) {
    // A hidden or gone view hides its whole subtree, so nothing under it is collected.
    if (view.visibility != View.VISIBLE) return
    if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
}

/** The first view under this one whose text is [text]; null when there is none. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}

/** The list row that shows [text]. */
fun Activity.row(text: String): View {
    var view = window.decorView.withText(text)!!
    // The text must be shown and sit inside a RecyclerView: otherwise the !! throws, or the climb
    // reaches a non-View parent and the cast throws.
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/**
 * One thread for all io calls, so they run one at a time, in order.
 */
private val worker = Executors.newSingleThreadExecutor()

/** Runs [block] off the main thread, where Room allows queries, and returns its result. */
fun <T> io(block: () -> T): T = worker.submit(block).get()
