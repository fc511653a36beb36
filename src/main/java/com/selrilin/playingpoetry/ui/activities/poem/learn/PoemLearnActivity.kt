/*
 * Runs the poem-learning game screen: a poem is loaded through PoemLearnViewModel, the resulting
 * PoemGame is bound to the views once, and the activity then reacts to the game's callbacks. It
 * registers itself with game.setObserver, and its override methods such as onReset,
 * onIndexChanged, onStateChanged and onPoemCompleted rebuild the word buttons, counters and list
 * rows. User input flows the other way: tapping a shuffled word button calls game.addTypedWord. A
 * fresh game waits for a countdown before startGame, while a game with progress resumes at once.
 * On completion a whole poem is judged against the mistakes limit, and a passage gets its own
 * dialog instead.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrilin.playingpoetry.ResourceIds.ViewIds
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.controllers.settings.LearningSettings
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.poem.PoemSelection
import com.selrilin.playingpoetry.tracking.event.learning.PoemLearnFinishEvent
import com.selrilin.playingpoetry.tracking.event.learning.PoemLearnStartEvent
import com.selrilin.playingpoetry.ui.activities.poem.BasePoemActivity
import com.selrilin.playingpoetry.ui.activities.poem.passage.LearnedPassageDialog
import com.selrilin.playingpoetry.ui.activities.poem.passage.PoemPassageActivity
import com.selrilin.playingpoetry.ui.activities.poem.passage.PoemPassageListener
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionActivity
import com.selrilin.playingpoetry.ui.fragments.settings.FontScale
import com.selrilin.playingpoetry.ui.fragments.settings.SettingsListeners
import com.selrilin.playingpoetry.ui.fragments.settings.ThemeMode
import com.selrilin.playingpoetry.ui.navparams.NavigationHelper
import com.selrilin.playingpoetry.ui.navparams.PoemNavParams

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PoemLearnActivity : BasePoemActivity(),
    PoemLearnView, LearnedPoemListener, PoemPassageListener {
    /**
     * Both entry points store PoemNavParams under the same extra key, which is how onCreate finds
     * the poem to load.
     */
    companion object Launcher {
        fun start(ctx: Context, poemId: String, subscriptionRequired: Boolean) {
            // When subscriptionRequired is true, this activity is not opened at all; only the poem
            // id goes to SubscriptionActivity.
            if (subscriptionRequired) {
                SubscriptionActivity.launch(ctx, poemId)
            } else {
                val intent = Intent(ctx, PoemLearnActivity::class.java)
                intent.putExtra("NAVIGATION_PARAM_KEY", PoemNavParams(poemId))
                ctx.startActivity(intent)
            }
        }

        /**
         * The index pair travels inside PoemNavParams and reaches viewModel.loadPoem in onCreate
         * together with the id.
         */
        fun startWithPassage(ctx: Context, poemId: String, passageIndexes: Pair<Int, Int>) {
            val intent = Intent(ctx, PoemLearnActivity::class.java).apply {
                putExtra("NAVIGATION_PARAM_KEY", PoemNavParams(poemId, passageIndexes))
            }

            ctx.startActivity(intent)
        }
    }

    @Inject
    lateinit var learningSettings: LearningSettings.Settings

    /**
     * Set only in bindGame after the poem loads, so any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var game: PoemGame
    /**
     * Guards bindGame so that later LiveData emissions neither replace the game nor rebind
     * listeners and views.
     */
    private var uiBound: Boolean = false

    private lateinit var viewModel: PoemLearnViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.act_poem_learn)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only SEPIA gets the sepia background; every other ThemeMode uses the main background
        // colour.
        val bgColorRes = if (this.readingMode != ThemeMode.SEPIA) R.color.colorBackgroundMain else R.color.colorBackgroundSepia
        findViewById<RelativeLayout>(ViewIds.act_poem_learn_root_layout)
            .setBackgroundColor(ContextCompat.getColor(this, bgColorRes))

        // Extras without nav params leave viewModel and game uninitialised, so callers must go
        // through Launcher.
        val navParams = NavigationHelper.getNavParams<PoemNavParams>(intent.extras)
        if (navParams != null) {
            // initialize view model
            viewModel = ViewModelProviders.of(this, viewModelFactory)[PoemLearnViewModel::class.java]
            // loadPoem may return null; the safe call below then observes nothing and no game is
            // ever bound.
            val poemLiveData = viewModel.loadPoem(navParams.id, navParams.passageIndexes)

            // observe game corresponding to the specified poem
            poemLiveData?.observe(this, Observer { game -> game?.also { bindGame(it) } })
        }
    }

    override fun onDestroy() {
        // The game is set only once the poem has loaded, which may not have happened yet.
        if (::game.isInitialized) game.clearObserver()
        super.onDestroy()
    }

    /**
     * System back is intercepted, and the screen closes only if the user confirms in the quit
     * dialog.
     */
    override fun onBackPressed() {
        confirmQuit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow goes through the same quit confirmation as the back key.
            android.R.id.home -> {
                confirmQuit()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * restart runs before the chronometer base is set, so the timer shows the game's fresh
     * startTime. handleGameEnd measures against SystemClock.elapsedRealtime from the same
     * startTime, so the on-screen timer and the saved duration share one clock.
     */
    private fun startGame() {
        game.restart()
        showControls()
        findViewById<Chronometer>(ViewIds.act_poem_learn_chronometer).base = game.startTime
        findViewById<Chronometer>(ViewIds.act_poem_learn_chronometer).start()
        // After a restart, the selected state of the show-text button is taken from the game and
        // not from the button's previous toggling.
        findViewById<ImageView>(ViewIds.act_poem_learn_control_btn_show_text).isSelected = game.isTextVisible()
        tracker.track(
            PoemLearnStartEvent(getCurrentPoem().title, AuthorEntity.formatAuthorName(getCurrentPoem()))
        )
    }

    private fun showControls() {
        // The list fades to alpha 1 over 300 ms, then the controls are made visible and slide to
        // translationY 0 over 500 ms.
        findViewById<RecyclerView>(ViewIds.act_poem_learn_recycler_view).animate()
            .alpha(1F).setDuration(300L).start()

        findViewById<LinearLayout>(ViewIds.act_poem_learn_controls_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.act_poem_learn_controls_layout)
            .animate().apply {
                interpolator = OvershootInterpolator()
                // setDuration returns the same animator, so the 50 ms start delay and the
                // overshoot interpolator both apply to the slide.
                translationY(0F).setDuration(500L).startDelay = 50L
            }.start()
    }

    /**
     * The order is to reset the game, remove the old word buttons, redraw every row, and then
     * startGame, which calls restart and tracks a new start event.
     */
    private fun restartGame() {
        game.reset()
        clearControlButtons()
        val adapter = findViewById<RecyclerView>(ViewIds.act_poem_learn_recycler_view).adapter
        adapter?.notifyDataSetChanged()
        startGame()
    }

    /**
     * Unlike startGame, this path does not call restart, so earlier progress is kept and only the
     * current line is retried.
     */
    private fun resumeGame() {
        showControls()
        findViewById<Chronometer>(ViewIds.act_poem_learn_chronometer).base = game.startTime
        findViewById<Chronometer>(ViewIds.act_poem_learn_chronometer).start()
        game.retryLine()
    }

    private fun handleGameEnd() {
        // calculate learning duration in seconds
        val timeElapsedSec = TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - game.startTime)

        // compare mistakes count with limit
        val success = learningSettings.isWithinMistakesLimit(game.mistakes)
        if (success) {
            // A learn record is saved only on success, and only for whole poems, since passages
            // never reach this method.
            viewModel.saveLearnRecord(timeElapsedSec.toInt())

            // show success dialog
            val dialog = LearnedPoemFragment()
            dialog.show(this.supportFragmentManager, null)

            tracker.track(
                PoemLearnFinishEvent(
                    getCurrentPoem().title,
                    AuthorEntity.formatAuthorName(getCurrentPoem()),
                    success
                )
            )
        } else {
            // The count is captured before the dialog is shown, so the dialog shows the mistakes
            // at the moment the game ended.
            val mistakesCount = game.mistakes
            // The positive button restarts the game and the negative button leaves the screen, and
            // each tracks a failed finish event. Any other button does nothing and tracks nothing.
            val onFinish = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        restartGame()

                        tracker.track(
                            PoemLearnFinishEvent(
                                getCurrentPoem().title,
                                AuthorEntity.formatAuthorName(getCurrentPoem()),
                                success
                            )
                        )
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        tracker.track(
                            PoemLearnFinishEvent(
                                getCurrentPoem().title,
                                AuthorEntity.formatAuthorName(getCurrentPoem()),
                                success
                            )
                        )
                        // Calling the superclass's onBackPressed skips this activity's override,
                        // so no quit confirmation appears on top of the mistakes dialog.
                        super.onBackPressed()
                    }
                }
            }

            val dialog = FinishWithMistakesDialog(this, mistakesCount, learningSettings.mistakesLimit, onFinish)
            dialog.show()
        }
    }

    private fun clearControlButtons() {
        findViewById<LinearLayout>(ViewIds.act_poem_learn_control_buttons_left).removeAllViews()
        findViewById<LinearLayout>(ViewIds.act_poem_learn_control_buttons_right).removeAllViews()
    }

    /**
     * currentIndex is zero-based. For example, index 2 in a 10-line poem shows 3 and 10.
     */
    private fun updateLineCounter() {
        findViewById<TextView>(ViewIds.act_poem_learn_line_counter).text =
            getString(R.string.act_poem_lines_counter_text).format(
                game.currentIndex + 1,
                game.lines.size
            )
    }

    private fun updateMistakesCounter() {
        // The wording depends on whether the limit is switched on, but the colour always comes
        // from isWithinMistakesLimit.
        val text = if (learningSettings.isMistakesLimitOn) {
            getString(R.string.act_poem_mistakes_counter_text_with_limit)
                .format(game.mistakes, learningSettings.mistakesLimit)
        } else {
            getString(R.string.act_poem_mistakes_counter_text).format(game.mistakes)
        }
        val colorResId = if (learningSettings.isWithinMistakesLimit(game.mistakes)) {
            R.color.colorTextPrimary
        } else {
            R.color.colorTextError
        }
        findViewById<TextView>(ViewIds.act_poem_learn_mistakes_counter)
            .setTextColor(ContextCompat.getColor(this, colorResId))
        findViewById<TextView>(ViewIds.act_poem_learn_mistakes_counter).text = text
    }

    private fun confirmRestart() {
        PoemLearnDialog(this, DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                restartGame()
            }
        }, PoemLearnDialogType.RESTART).show()
    }

    private fun confirmQuit() {
        PoemLearnDialog(this, DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // This calls the superclass directly, because the overridden onBackPressed would
                // open this same dialog again.
                super.onBackPressed()
            }
        }, PoemLearnDialogType.QUIT).show()
    }

    private fun inflateButton(group: ViewGroup, layoutRes: Int): View {
        // The button is inflated with attachToRoot false and then added explicitly, so it gets the
        // group's layout params and the inflated root can be returned.
        val btnLayout = LayoutInflater.from(this).inflate(layoutRes, group, false)
        group.addView(btnLayout)
        return btnLayout
    }

    private fun addShuffledButton(btnIndex: Int, btnText: String) {
        // Even indexes go to the left column and odd indexes to the right: 0, 2 and 4 on the left,
        // and 1, 3 and 5 on the right.
        val btnLayout = if (btnIndex % 2 == 0) {
            val group = findViewById<LinearLayout>(ViewIds.act_poem_learn_control_buttons_left)
            inflateButton(group, R.layout.act_poem_shuffled_button)
        } else {
            val group = findViewById<LinearLayout>(ViewIds.act_poem_learn_control_buttons_right)
            inflateButton(group, R.layout.act_poem_shuffled_button)
        }

        btnLayout.findViewById<AppCompatButton>(ViewIds.frg_poem_playing_shuffled_btn).text = btnText
        // The fade-in is staggered by 100 ms per index, so button 3 starts fading after 300 ms.
        btnLayout.animate().alpha(1F).setDuration(100L).setStartDelay(btnIndex * 100L).start()
        btnLayout.setOnClickListener {
            // INVISIBLE keeps the button's space, so the columns do not reflow. A button stays
            // hidden until the next onReset rebuilds the buttons.
            it.visibility = View.INVISIBLE
            game.addTypedWord(btnText)
        }
    }

    private fun bindGame(game: PoemGame) {
        // When the game is first bound, the activity becomes its observer before setupViews, so
        // later game callbacks reach the views.
        if (!uiBound) {
            this.game = game
            this.game.setObserver(this)
            setupViews(this.game)
        }
    }

    private fun setupViews(game: PoemGame) {
        // set title
        supportActionBar?.title = game.poem.title
        findViewById<TextView>(ViewIds.act_poem_learn_title).text = game.poem.title

        // set year
        if (game.poem.releaseDate.isNullOrBlank()) {
            findViewById<TextView>(ViewIds.act_poem_learn_year).visibility = View.GONE
        } else {
            findViewById<TextView>(ViewIds.act_poem_learn_year).text = game.poem.releaseDate
        }

        // set recycler view
        findViewById<RecyclerView>(ViewIds.act_poem_learn_recycler_view).layoutManager = LinearLayoutManager(this)
        // The adapter is built on the field that was just assigned, which is the same game the
        // observer callbacks use.
        findViewById<RecyclerView>(ViewIds.act_poem_learn_recycler_view).adapter = PoemLinesAdapter(this.game)
        // The current font scale is applied after the adapter exists, so the adapter receives it
        // through FontScaleListener.
        onFontScaleChanged(this.textSize)

        // A game with progress resumes at once. Otherwise the countdown runs, and startGame runs
        // only when it reports onFinished.
        if (game.hasProgress()) {
            resumeGame()
        } else {
            findViewById<CountDownTextView>(ViewIds.act_poem_learn_countdown).startCountdown()
        }

        findViewById<CountDownTextView>(ViewIds.act_poem_learn_countdown).listener = object : CountDownTextView.CountdownListener {
            override fun onFinished() {
                startGame()
            }
        }

        // set 'show text' button
        findViewById<ImageView>(ViewIds.act_poem_learn_control_btn_show_text).setOnClickListener { view ->
            if (!learningSettings.isAllowPry) {
                // When prying is disallowed, only a toast appears; the game's text visibility and
                // the button's selected state stay as they were.
                Toast.makeText(this, getString(R.string.act_poem_pry_not_allowed_toast_text), Toast.LENGTH_SHORT).show()
            } else {
                this.game.toggleTextVisibility()
                // The button state is flipped locally here, but startGame sets it again from
                // game.isTextVisible.
                view.isSelected = !view.isSelected
            }
        }

        // set 'reread' button
        findViewById<ImageView>(ViewIds.act_poem_learn_control_btn_restart_line).setOnClickListener(
            RestartLineListener(
                this.game
            )
        )

        // set 'restart' button
        findViewById<ImageView>(ViewIds.act_poem_learn_control_btn_restart_poem).setOnClickListener { confirmRestart() }

        // From here on, bindGame ignores new game emissions.
        this.uiBound = true
    }

    override fun onReset() {
        this.clearControlButtons()
        // The list scrolls to the game's display index, which is separate from currentIndex,
        // before the new word buttons are built.
        findViewById<RecyclerView>(ViewIds.act_poem_learn_recycler_view).scrollToPosition(game.getDisplayIndex())

        // Buttons are numbered by their position in shuffledWords, which sets both their column and
        // their fade-in order.
        for ((index, text) in game.shuffledWords.withIndex()) {
            addShuffledButton(index, text)
        }

        updateLineCounter()
        updateMistakesCounter()
    }

    override fun onIndexChanged(position: Int) {
        val adapter = findViewById<RecyclerView>(ViewIds.act_poem_learn_recycler_view).adapter
        // Only the row at the reported position is redrawn, not the whole list.
        adapter?.notifyItemChanged(position)
    }

    override fun onThemeModeChanged(mode: ThemeMode) {
        // Recreating the activity runs onCreate again, which picks the background for the new
        // reading mode.
        recreate()
    }

    override fun onFontScaleChanged(size: FontScale) {
        // The default dimensions in pixels are multiplied by the scale; for example, 20 px at
        // scale 1.2 becomes 24 px. The list rows are rescaled only if the adapter implements
        // FontScaleListener.
        val titleTextSizeDefault = resources.getDimension(R.dimen.act_poem_title_text_size_default)
        findViewById<TextView>(ViewIds.act_poem_learn_title).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            titleTextSizeDefault * size.scale
        )

        val yearTextSizeDefault = resources.getDimension(R.dimen.act_poem_year_text_size_default)
        findViewById<TextView>(ViewIds.act_poem_learn_year)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, yearTextSizeDefault * size.scale)

        val adapter = findViewById<RecyclerView>(ViewIds.act_poem_learn_recycler_view).adapter
        (adapter as? SettingsListeners.FontScaleListener)?.onFontScaleChanged(size)
    }

    override fun onRepeat() {
        restartGame()
    }

    override fun onLearnWholePoem() {
        // This relaunches the same poem without passage indexes and skips the subscription check,
        // then closes the passage screen.
        Launcher.start(this, getCurrentPoem().poemId, false)
        finish()
    }

    override fun onLearnAnotherPassage() {
        // The passage picker opens for the same poem id, and this screen finishes.
        PoemPassageActivity.launch(this, getCurrentPoem().poemId)
        finish()
    }

    override fun onRepeatPassage() {
        restartGame()
    }

    override fun onPoemCompleted() {
        // The timer stops and the word buttons are removed before either result dialog appears.
        findViewById<Chronometer>(ViewIds.act_poem_learn_chronometer).stop()
        clearControlButtons()

        // When a passage is learned, the passage dialog is shown instead; no learn record is saved
        // and no finish event is tracked.
        if (viewModel.isPassage) {
            // show learned passage dialog
            val passageDialog = LearnedPassageDialog()
            passageDialog.show(this.supportFragmentManager, null)
        } else {
            // handle game finish
            handleGameEnd()
        }
    }

    override fun onQuit() {
        finish()
    }

    override fun onStateChanged() {
        // Every row is redrawn, because a state change may affect any line.
        findViewById<RecyclerView>(ViewIds.act_poem_learn_recycler_view).adapter?.notifyDataSetChanged()
    }

    override fun deletePoem() {
        // The delete is handed to the view model, and the screen closes right away without waiting
        // for it.
        viewModel.deleteAddedByUserPoem()
        finish()
    }

    override fun getCurrentPoem(): PoemSelection {
        // This reads the lateinit game, so it is only valid after bindGame has run; the tracking
        // calls and the navigation callbacks depend on that.
        return game.poem
    }
}
