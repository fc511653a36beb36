/*
 * Lets the user pick a range of lines in a poem and start learning only that passage. onCreate
 * reads the poem id from the navigation params, gets the view model and observes its LiveData.
 * Each non-null emission runs bindPoem, which fills the header, builds the list adapter and wires
 * the buttons. The adapter reports the chosen range through a callback that stores it in
 * selectedRange. The learn button then reads that field when clicked.
 */
package com.selrilin.playingpoetry.ui.activities.poem.passage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.BaseActivity
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnActivity
import com.selrilin.playingpoetry.ui.fragments.settings.FontScale
import com.selrilin.playingpoetry.ui.navparams.NavigationHelper
import com.selrilin.playingpoetry.ui.navparams.PoemNavParams
import com.selrilin.playingpoetry.util.hide
import kotlinx.android.synthetic.main.act_poem_passage.*

class PoemPassageActivity: BaseActivity() {

    private lateinit var viewModel: PoemPassageViewModel
    // Null means no range is chosen; the learn button then shows a toast instead of starting.
    private var selectedRange: Pair<Int, Int>? = null

    private fun bindPoem(poem: PoemPassage) {
        supportActionBar?.title = getString(R.string.act_poem_passage_title)

        act_poem_passage_title.text = poem.poem.title

        val yearView = act_poem_passage_year
        val year = poem.poem.releaseDate
        // A null or blank release date hides the year view instead of showing empty text.
        if (year.isNullOrBlank()) yearView.hide() else yearView.text = year

        val recyclerView = act_poem_passage_recycler_view.also {
            it.layoutManager = LinearLayoutManager(this)
            // With no item animator, changes to list items are redrawn at once, without animation.
            it.itemAnimator = null
        }

        // The stored value is used as an index into FontScale.values(), so it must be a valid
        // ordinal of that enum.
        val fontScaleOrdinal = sharedPreferences.getInt("POEM_TEXT_SIZE_PREF_KEY", FontScale.DEFAULT.ordinal)
        recyclerView.adapter = PoemPassageAdapter(poem.lines, FontScale.values()[fontScaleOrdinal]) { range ->
            act_poem_passage_btn_learn.alpha = if (range != null) 1f else .5f
            selectedRange = range
        }

        act_poem_passage_btn_learn.setOnClickListener { v ->
            val r = selectedRange
            if (r != null) {
                PoemLearnActivity.startWithPassage(v.context, poem.poem.poemId, r)
                // This screen closes after learning starts, so going back from learning skips it.
                finish()
            } else {
                Toast.makeText(v.context,
                    getString(R.string.act_poem_passage_select_toast_text),
                    Toast.LENGTH_SHORT).show()
            }
        }

        act_poem_passage_btn_cancel.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_poem_passage)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without nav params, no view model is fetched and nothing is loaded or bound.
        NavigationHelper.getNavParams<PoemNavParams>(intent.extras)?.let { nav ->
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(PoemPassageViewModel::class.java)
            // Each non-null emission calls bindPoem again, which builds a new adapter and replaces
            // the click listeners. selectedRange keeps its earlier value.
            viewModel.loadPoem(nav.id)?.observe(this) { poem ->
                if (poem != null) bindPoem(poem)
            }
        }
    }

    companion object {
        /**
         * Starts this screen for a poem id; onCreate reads the id back from the extras.
         */
        fun launch(ctx: Context, poemId: String) {
            val intent = Intent(ctx, PoemPassageActivity::class.java)
            // The key must match what NavigationHelper reads on the other side.
            intent.putExtra("NAVIGATION_PARAM_KEY", PoemNavParams(poemId))
            ctx.startActivity(intent)
        }
    }
}
