/*
 * Drives the poem-learning game and the passage picker through Robolectric, on poems that a first
 * app start loads from the server run by ContentfulStandInRule. Each test opens a screen from the
 * main screen with startApp and follow, then moves the main looper's clock by hand with pass. This
 * is needed because the game waits out a countdown before showing words, and it shows each line's
 * result for 700 ms before moving on. Game state is read back from the screen: the visible word
 * buttons, the shown texts and the row background colours. The learn record is read from
 * poem_learned_table in the app's database.
 */
package com.selrilin.playingpoetry.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.ResourceIds.ViewIds
import com.selrilin.playingpoetry.data.ContentfulStandInRule
import com.selrilin.playingpoetry.data.DataModule
import com.selrilin.playingpoetry.follow
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.startApp
import com.selrilin.playingpoetry.texts
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnActivity
import com.selrilin.playingpoetry.ui.activities.poem.passage.PoemPassageActivity
import com.selrilin.playingpoetry.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The learning game and the passage picker, on poems that the first start downloads from the Contentful stand-in. */
@RunWith(RobolectricTestRunner::class)
class PoemLearnTest {
    /**
     * A JUnit rule through its getter, so it wraps every test in this class; the poems opened
     * here, k-kern and winter-morning, come from it.
     */
    @get:Rule val server = ContentfulStandInRule()

    /**
     * The four lines of k-kern without punctuation, split by spaces into the words the game
     * offers; typing a line's words in this order is the right answer.
     */
    private val kern = listOf("Я помню чудное мгновенье", "Передо мной явилась ты", "Как мимолётное виденье", "Как гений чистой красоты")

    /** Lets at least [ms] of the app's clock pass on the main thread (frames, the 700 ms line result); running animations take it further. */
    private fun pass(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Steps the clock 20 ms before each check, so work posted to the main looper can run, and
     * fails the test when waitUntil gives up without the check holding.
     */
    private fun <T : Activity> T.waitFor(done: T.() -> Boolean) = assertTrue(waitUntil { pass(); done() })

    /** Opens the game on a poem and waits out the countdown. */
    private fun learn(poemId: String): PoemLearnActivity {
        // The game is started from the main screen and taken with follow. It is then polled until
        // the countdown is over, which shows as the first line's word buttons becoming visible.
        val main = startApp()
        PoemLearnActivity.start(main, poemId, false)
        return (follow(main) as PoemLearnActivity).apply { waitFor { words().isNotEmpty() } }
    }

    /**
     * Word buttons sit in two columns. This flattens both into one list, left column first,
     * including hidden buttons, and casts every child to Button.
     */
    private fun PoemLearnActivity.buttons() =
        listOf(ViewIds.act_poem_learn_control_buttons_left, ViewIds.act_poem_learn_control_buttons_right)
            .map { findViewById<LinearLayout>(it) }
            .flatMap { column -> (0 until column.childCount).map { column.getChildAt(it) as Button } }

    /**
     * Only visible buttons count as offered words. As a set, order is ignored and a repeated word
     * would collapse into one entry; for k-kern's first line it holds the four words.
     */
    private fun PoemLearnActivity.words() = buttons().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }.toSet()

    /**
     * Each word clicks the first visible button with exactly that text; if there is none, first
     * throws and the test fails.
     */
    private fun PoemLearnActivity.tap(vararg words: String) = words.forEach { word ->
        buttons().first { it.visibility == View.VISIBLE && it.text == word }.performClick()
    }

    /** Taps a line's words in order and lets its result show. */
    private fun PoemLearnActivity.type(line: String) {
        // Splitting on single spaces means a line must be given without punctuation and with one
        // space between words.
        tap(*line.split(" ").toTypedArray())
        // 700 ms is how long a line's result colour stays before the game clears a wrong line or
        // moves past a right one, as the first test checks.
        pass(700)
    }

    /**
     * Clicks a control by id and steps the clock 20 ms, so its toast, selection or dialog is there
     * to check.
     */
    private fun PoemLearnActivity.control(id: Int) = findViewById<View>(id).performClick().also { pass() }

    /**
     * A line of the list as drawn now. The list is laid out at once: idling the looper would let Robolectric's
     * frames run the clock through the 700 ms the result stays shown.
     */
    private fun Activity.row(position: Int, list: Int = ViewIds.act_poem_learn_recycler_view): View {
        val recycler = findViewById<RecyclerView>(list)
        // Measuring at the recycler's own size and then laying it out binds the rows at once,
        // without idling the looper.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(recycler.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(recycler.height, View.MeasureSpec.EXACTLY))
        recycler.layout(recycler.left, recycler.top, recycler.right, recycler.bottom)
        // findViewHolderForAdapterPosition is null for a row that is not laid out, and the !! then
        // throws, so only rows on screen can be checked. The row's text parent carries the passed
        // or failed background.
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(ViewIds.list_item_poem_line_text_parent)
    }

    /**
     * The cast throws unless the background is a ColorDrawable; its colour is what the pass and
     * fail checks compare.
     */
    private fun View.color() = (background as ColorDrawable).color

    /**
     * The words placed so far on that line; it is empty after the line is restarted.
     */
    private fun View.text() = findViewById<TextView>(ViewIds.list_item_poem_line_text).text.toString()

    private fun Activity.color(res: Int) = ContextCompat.getColor(this, res)

    /**
     * Clicks a button of the latest AlertDialog by its DialogInterface constant, then steps the
     * clock so the choice takes effect.
     */
    private fun answer(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        pass()
    }

    /**
     * The finish dialogs are DialogFragments with their own button ids; the last dialog fragment
     * in the manager is taken as the one on screen.
     */
    private fun Activity.dialogButton(id: Int) {
        val dialog = (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<Button>(id).performClick()
        pass()
    }

    /**
     * Lazy, so only a test that reads the learn record builds it. It is opened through DataModule
     * on the test application.
     */
    private val db by lazy { DataModule().provideDataBase(RuntimeEnvironment.getApplication()) }

    /** The stored learn record of a poem: its mistakes and seconds. */
    private fun learnedRecord(poemId: String): Pair<Int, Int>? =
        db.openHelper.readableDatabase
            .query("SELECT mistakes, learnedTimeSec FROM poem_learned_table WHERE poemLearnedId = ?", arrayOf<Any>(poemId))
            .use { if (it.moveToFirst()) it.getInt(0) to it.getInt(1) else null }

    @Test
    fun wordsBuildTheLineAWrongLineCountsAMistakeAndARightLineMovesOn() {
        val learn = learn("k-kern")
        // Right after the countdown, the first line's four words are offered, in any order.
        assertEquals(setOf("Я", "помню", "чудное", "мгновенье"), learn.words())
        assertTrue(learn.texts().containsAll(listOf("Line 1 of 4", "Mistakes: 0")))
        // Two taps build "помню Я" in row 0 in tap order; the line is not judged until its fourth
        // word is placed.
        learn.tap("помню", "Я")
        assertEquals("помню Я", learn.row(0).text())
        // The fourth word completes a wrong order, so the row turns the failed colour at once,
        // before the 700 ms pass.
        learn.tap("мгновенье", "чудное")
        assertEquals(learn.color(R.color.colorPoemLineFailed), learn.row(0).color())
        // After the result time, the mistake is counted and all four words are offered again for
        // the same line.
        pass(700)
        assertTrue(learn.texts().containsAll(listOf("Line 1 of 4", "Mistakes: 1")))
        assertEquals(4, learn.words().size)
        learn.tap("Я", "помню", "чудное", "мгновенье")
        assertEquals(learn.color(R.color.colorPoemLinePassed), learn.row(0).color())
        pass(700)
        assertTrue(learn.texts().containsAll(listOf("Line 2 of 4", "Mistakes: 1", "Я помню чудное мгновенье:")))
        assertEquals(setOf("Передо", "мной", "явилась", "ты"), learn.words())
    }

    @Test
    fun showTextFollowsThePrySettingRestartsAndQuitAskFirst() {
        val learn = learn("k-kern")
        // Pry is off here, so the show-text control only toasts and the second line stays hidden.
        learn.control(ViewIds.act_poem_learn_control_btn_show_text)
        assertEquals("Showing the text is turned off in the settings", ShadowToast.getTextOfLatestToast())
        assertFalse("Передо мной явилась ты," in learn.texts())
        // The setting is read from the activity's learningSettings at click time, so changing it
        // in place is enough.
        learn.learningSettings.isAllowPry = true
        learn.control(ViewIds.act_poem_learn_control_btn_show_text)
        assertTrue(learn.findViewById<View>(ViewIds.act_poem_learn_control_btn_show_text).isSelected)
        assertTrue("Передо мной явилась ты," in learn.texts())
        learn.control(ViewIds.act_poem_learn_control_btn_show_text)

        learn.tap("помню", "Я")
        assertEquals("помню Я", learn.row(0).text())
        // Restarting the line clears the placed words and offers all four again.
        learn.control(ViewIds.act_poem_learn_control_btn_restart_line)
        assertEquals("", learn.row(0).text())
        assertEquals(4, learn.words().size)

        learn.type(kern[0])
        learn.type("мной Передо явилась ты")
        assertTrue(learn.texts().containsAll(listOf("Line 2 of 4", "Mistakes: 1")))
        learn.control(ViewIds.act_poem_learn_control_btn_restart_poem)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(learn.texts().containsAll(listOf("Line 1 of 4", "Mistakes: 0")))
        assertEquals(setOf("Я", "помню", "чудное", "мгновенье"), learn.words())

        // Back only asks: the screen is not finishing until the positive answer.
        learn.onBackPressed()
        assertFalse(learn.isFinishing)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(learn.isFinishing)

        // A game screen closed before it has a poem to play closes quietly.
        Robolectric.buildActivity(PoemLearnActivity::class.java, Intent().setClassName(learn.packageName, PoemLearnActivity::class.java.name)).setup().destroy()
    }

    @Test
    fun pastTheMistakesLimitTheFinishOffersARepeatAndWithinItThePoemIsLearned() {
        val learn = learn("k-kern")
        // The limit is on and allows 1 mistake.
        learn.learningSettings.isMistakesLimitOn = true
        learn.learningSettings.mistakesLimit = 1
        learn.type("помню Я чудное мгновенье")
        learn.type("Я чудное помню мгновенье")
        assertTrue("Mistakes: 2 of 1" in learn.texts())
        assertEquals(learn.color(R.color.colorTextError), learn.findViewById<TextView>(ViewIds.act_poem_learn_mistakes_counter).currentTextColor)
        // Finishing the poem over the limit brings a dialog whose positive button is Try again. No
        // row is stored for k-kern, and the game restarts counting "0 of 1".
        kern.forEach { learn.type(it) }
        assertEquals("Try again", (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).text)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertNull(learnedRecord("k-kern"))
        assertTrue(learn.texts().containsAll(listOf("Line 1 of 4", "Mistakes: 0 of 1")))
        // Within the limit, finishing stores a record with 0 mistakes; it is written
        // asynchronously, so it is polled.
        kern.forEach { learn.type(it) }
        learn.waitFor { learnedRecord("k-kern")?.first == 0 }

        // elapsedRealtime follows Robolectric's clock, which pass moves, so this times the repeat
        // in the test's own steps.
        val started = SystemClock.elapsedRealtime()
        learn.dialogButton(ViewIds.frg_dialog_learned_poem_repeat)
        // One wrong first line, then the first three lines right.
        learn.type("помню Я чудное мгновенье")
        kern.dropLast(1).forEach { learn.type(it) }
        // The last line is only tapped, without its 700 ms, because finishing stores the time at
        // once.
        learn.tap(*kern.last().split(" ").toTypedArray())
        // Truncated to whole seconds. The four type calls add 2800 ms, so at least 2 seconds are
        // expected, plus whatever the 20 ms steps and animations add.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - started).toInt()
        waitUntil { pass(); learnedRecord("k-kern")?.second == seconds }
        // The repeat's record replaces the first one: 1 mistake and the measured seconds.
        assertEquals(1 to seconds, learnedRecord("k-kern"))
        learn.dialogButton(ViewIds.frg_dialog_learned_poem_quit)
        assertTrue(learn.isFinishing)
    }

    @Test
    fun aPassageOfTwoTappedLinesIsLearnedAloneThenAnotherCanBePicked() {
        val main = startApp()
        // Opens the passage picker on winter-morning from the main screen.
        PoemPassageActivity.launch(main, "winter-morning")
        val passage = follow(main) as PoemPassageActivity
        passage.waitFor { "Навстречу северной Авроры," in texts() }
        // Learning before any line is picked only toasts how to pick a passage.
        passage.findViewById<View>(ViewIds.act_poem_passage_btn_learn).performClick()
        assertEquals("Tap the first and the last line of the passage", ShadowToast.getTextOfLatestToast())
        // The last line is tapped before the first, and the picker still takes rows 1 to 3; row 2
        // between them shows the passed colour.
        passage.row(3, ViewIds.act_poem_passage_recycler_view).performClick()
        passage.row(1, ViewIds.act_poem_passage_recycler_view).performClick()
        pass()
        assertEquals(passage.color(R.color.colorPoemLinePassed), passage.row(2, ViewIds.act_poem_passage_recycler_view).color())
        // With a range picked, learn closes the picker and opens the game on the passage alone.
        passage.findViewById<View>(ViewIds.act_poem_passage_btn_learn).performClick()
        assertTrue(passage.isFinishing)

        val learn = follow(passage) as PoemLearnActivity
        learn.waitFor { words().isNotEmpty() }
        // Rows 1 to 3 make three lines, and the first offered words are row 1's.
        assertTrue("Line 1 of 3" in learn.texts())
        assertEquals(setOf("Ещё", "ты", "дремлешь", "друг", "прелестный"), learn.words())
        listOf("Ещё ты дремлешь друг прелестный", "Пора красавица проснись", "Открой сомкнуты негой взоры").forEach { learn.type(it) }
        // After the three lines, the passage dialog's button closes the game and opens the picker
        // again.
        learn.dialogButton(ViewIds.frg_dialog_learned_passage_learn_another_passage)
        assertTrue(learn.isFinishing)
        assertTrue(follow(learn) is PoemPassageActivity)
    }
}
