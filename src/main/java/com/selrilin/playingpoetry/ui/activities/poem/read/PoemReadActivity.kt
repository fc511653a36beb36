/*
 * Shows a poem's full text and starts learning flows from it. onCreate reads the poem id from the
 * intent extras, obtains PoemReadViewModel and observes its poem. Each non-null emission is stored
 * for getCurrentPoem and passed to showPoem, which fills the views, wires the learn buttons,
 * applies font scale and background, and records a selection event. The companion builds the
 * launching intent, or routes to the subscription screen instead.
 */
package com.selrilin.playingpoetry.ui.activities.poem.read

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.poem.PoemSelection
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.event.browsing.PoemSelectEvent
import com.selrilin.playingpoetry.ui.activities.poem.BasePoemActivity
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnActivity
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemText
import com.selrilin.playingpoetry.ui.activities.poem.passage.PoemPassageActivity
import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionActivity
import com.selrilin.playingpoetry.ui.fragments.settings.FontScale
import com.selrilin.playingpoetry.ui.fragments.settings.ThemeMode
import com.selrilin.playingpoetry.ui.navparams.NavigationHelper
import com.selrilin.playingpoetry.ui.navparams.PoemNavParams
import com.selrilin.playingpoetry.util.show
import kotlinx.android.synthetic.main.act_poem_read.*

class PoemReadActivity : BasePoemActivity() {

  // Assigned in onCreate only when navigation params are present.
  private lateinit var viewModel: PoemReadViewModel
  // The latest non-null poem from the view model, or null until the first load arrives.
  private var poem: PoemSelection? = null

  // Deletes the user-added poem, then leaves the screen.
  override fun deletePoem() {
    viewModel.deleteAddedByUserPoem()
    onBackPressed()
  }

  override fun onThemeModeChanged(mode: ThemeMode) {
    // Rebuilds the activity so the new theme applies to every view.
    recreate()
  }

  override fun onFontScaleChanged(size: FontScale) {
    // Each size is computed from its default dimension rather than the current size, so changes do
    // not compound. For example, scale 1.5 applied after 1.2 still gives 1.5 times the default.
    act_poem_read_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.act_poem_title_text_size_default) * size.scale)
    act_poem_read_year.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.act_poem_year_text_size_default) * size.scale)
    act_poem_read_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.act_poem_text_size_default) * size.scale)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.act_poem_read)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Without nav params, no view model is created and nothing is loaded.
    val navParams = NavigationHelper.getNavParams<PoemNavParams>(intent.extras)
    navParams?.let {
      viewModel = ViewModelProviders.of(this, viewModelFactory).get(PoemReadViewModel::class.java)
      // Null emissions are skipped, so the views keep the last poem shown.
      viewModel.loadPoem(navParams.id)?.observe(this, Observer { poem: PoemSelection? ->
        if (poem != null) {
          this.poem = poem
          showPoem(poem)
        }
      })
    }
  }

  override fun getCurrentPoem(): PoemSelection? {
    return poem
  }

  private fun showPoem(poem: PoemSelection) {
    supportActionBar?.title = poem.title
    act_poem_read_title.text = poem.title
    val year = poem.releaseDate
    // A blank or "?" release date hides the year view instead of showing it.
    if (!year.isNullOrBlank() && year != "?") {
      act_poem_read_year.text = year
    } else {
      act_poem_read_year.visibility = View.GONE
    }
    act_poem_read_text.text = poem.text
    // Each learn button finishes this screen after launching the next one, so this activity leaves
    // the back stack.
    act_poem_read_start_learn_btn.setOnClickListener { view ->
      act_poem_read_start_learn_btn.hide()
      PoemLearnActivity.start(view.context, poem.poemId, false)
      finish()
    }
    act_poem_read_btn_learn_poem.setOnClickListener { view ->
      PoemLearnActivity.start(view.context, poem.poemId, false)
      finish()
    }
    act_poem_read_btn_learn_poem_passage.setOnClickListener { view ->
      PoemPassageActivity.launch(view.context, poem.poemId)
      finish()
    }
    // Scrolling down hides the start button and scrolling up shows it again. The isShown check
    // skips calls when the button is already in that state.
    act_poem_read_scroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
      val isVisible = act_poem_read_start_learn_btn.isShown
      val scrollDelta = scrollY - oldScrollY
      when {
        scrollDelta > 0 && isVisible -> {
          act_poem_read_start_learn_btn.hide()
        }
        scrollDelta < 0 && !isVisible -> {
          act_poem_read_start_learn_btn.show()
        }
      }
    }

    val verses = PoemText.buildLines(poem.text)
    // The two extra learn buttons appear only when PoemText.buildLines returns more than 36 lines.
    if (verses.size > 36) {
      act_poem_read_btn_learn_poem.show()
      act_poem_read_btn_learn_poem_passage.show()
    }

    // Applies the current font scale each time a poem is shown.
    onFontScaleChanged(textSize)

    // Sepia reading mode gets the sepia background, and every other mode gets the main one.
    val backgroundColor = if (readingMode == ThemeMode.SEPIA) {
      R.color.colorBackgroundSepia
    } else {
      R.color.colorBackgroundMain
    }
    act_poem_read_root_layout.setBackgroundColor(ContextCompat.getColor(this, backgroundColor))

    // Records which poem and author were opened.
    tracker.track(PoemSelectEvent(poem.title, AuthorEntity.formatAuthorName(poem)))
  }

  companion object {

    fun createIntent(ctx: Context, poemId: String): Intent {
      val intent = Intent(ctx, PoemReadActivity::class.java)
      // onCreate reads these params back from the extras through NavigationHelper.getNavParams.
      intent.putExtra("NAVIGATION_PARAM_KEY", PoemNavParams(poemId))
      return intent
    }

    fun start(ctx: Context, poemId: String, needSubscription: Boolean) {
      // When a subscription is needed, the poem id goes to SubscriptionActivity and this screen is
      // not opened.
      if (needSubscription) {
        SubscriptionActivity.launch(ctx, poemId)
      } else {
        ctx.startActivity(createIntent(ctx, poemId))
      }
    }
  }

}
