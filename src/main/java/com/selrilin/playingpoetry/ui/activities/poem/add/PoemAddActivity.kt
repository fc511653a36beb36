/*
 * Screen for entering a new poem. The user picks an author and categories in dialog fragments that
 * this activity listens to, types a title, an optional year and the text, then presses save.
 * savePoem checks the fields, marks the empty ones, shows progress and passes the values to the
 * view model. The outcome returns through the result LiveData observed in onCreate, and
 * handleSaveResult turns it into dialogs, toasts and a tracking event. The chosen author id is
 * kept in the view model rather than in a view, so onCreate must create the view model before any
 * handler runs.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.selrilin.playingpoetry.ru.R.id.*
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.author.AuthorSelection
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.event.browsing.PoemAddEvent
import com.selrilin.playingpoetry.ui.activities.BaseActivity
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.AuthorPickListener
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.AuthorsDialogFragment
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.CategoriesDialogFragment
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.CategoriesSelectionListener
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.PoemSaveResultDialog
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.SaveResultKind
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnDialog
import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnDialogType
import com.selrilin.playingpoetry.ui.activities.poem.read.PoemReadActivity
import com.selrilin.playingpoetry.ui.adapter.PoemAddCategory
import com.selrilin.playingpoetry.ui.itemtypes.CategoryListFormatter
import com.selrilin.playingpoetry.ui.navparams.NavigationHelper
import com.selrilin.playingpoetry.ui.navparams.PoemAddNavParams
import com.selrilin.playingpoetry.util.NetworkChecker
import com.selrilin.playingpoetry.util.hide

class PoemAddActivity : BaseActivity(), AuthorPickListener, CategoriesSelectionListener {
    private lateinit var viewModel: PoemAddViewModel

    companion object {
        /**
         * Packs the optional author and category ids into PoemAddNavParams as an intent extra.
         * Once the lists load, onCreate uses them to preselect a matching author and category; a
         * null id preselects nothing.
         */
        fun start(
            ctx: Context,
            authorId: String? = null,
            categoryId: String? = null
        ) {
            Intent(ctx, PoemAddActivity::class.java).let {
                it.putExtra(
                    "NAVIGATION_PARAM_KEY",
                    PoemAddNavParams(
                        authorId,
                        categoryId
                    )
                )
                ctx.startActivity(it)
            }
        }

        /**
         * Author id, title and text must each contain a non-whitespace character, so a title of "
         * " fails. The release year is not checked, so an empty year still passes.
         */
        private fun validateForm(authorId: String?, title: String, text: String): Boolean {
            return !authorId.isNullOrBlank() && !title.isBlank() && !text.isBlank()
        }
    }

    /**
     * Runs for every non-null result the view model posts. It first hides the progress bar and
     * re-enables the save button that savePoem changed, then reacts to the status. Every status is
     * tracked afterwards, including the START_ADDING seed from onCreate and statuses that fall
     * into the empty branch.
     */
    private fun handleSaveResult(result: PoemAddResult) {
        findViewById<ProgressBar>(act_poem_add_save_progress).visibility = View.GONE
        findViewById<Button>(act_poem_add_button_save).isEnabled = true

        when (result.status) {
            // The global upload failed. The positive button unchecks the share box so the retry
            // asks for no global upload. Any button retries the save, and a non-positive button
            // keeps the current checkbox state.
            PoemAddStatus.ERROR_UPLOADING_GLOBAL_DB -> {
                PoemSaveResultDialog(
                    this,
                    DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            findViewById<AppCompatCheckBox>(act_poem_add_checkbox_add_global_db_request).isChecked =
                                false
                        }
                        savePoem()
                    },
                    SaveResultKind.ERROR_UPLOADING_GLOBAL_DB
                ).show()
            }

            PoemAddStatus.SAVED_GLOBAL_AND_LOCAL_DB -> {
                // The inputs are cleared whichever button is pressed. Only the positive button
                // opens the saved poem and closes this screen.
                clearInputs()
                PoemSaveResultDialog(
                    this,
                    DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            openPoem(result)
                            finish()
                        }
                    },
                    SaveResultKind.SAVED_GLOBAL_AND_LOCAL_DB
                ).show()
            }

            PoemAddStatus.SAVED_ONLY_LOCAL_DB -> {
                clearInputs()
                PoemSaveResultDialog(
                    this,
                    DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            openPoem(result)
                            finish()
                        }
                    },
                    SaveResultKind.SAVED_ONLY_LOCAL_DB
                ).show()
            }

            // A failed local save reuses the fill-all-fields toast text.
            PoemAddStatus.ERROR_SAVING_TO_LOCAL_DB -> {
                val fillAllTheFields =
                    Toast.makeText(this, R.string.act_poem_add_toast_fill_all_fields_txt, Toast.LENGTH_SHORT)
                fillAllTheFields.show()
            }

            // This follows the same retry path as the upload error: the positive button drops the
            // global request, and any button saves again.
            PoemAddStatus.INTERNET_CONNECTION_REQUIRED -> {
                PoemSaveResultDialog(
                    this,
                    DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            findViewById<AppCompatCheckBox>(act_poem_add_checkbox_add_global_db_request).isChecked =
                                false
                        }
                        savePoem()
                    },
                    SaveResultKind.CONNECTION_REQUIRED
                ).show()
            }

            else -> {
            }
        }

        tracker.track(PoemAddEvent(result.status))

    }

    /**
     * Requires a non-null poemId; the !! throws if a saved status arrives without one.
     */
    private fun openPoem(result: PoemAddResult) {
        val poem = result.poemId

        PoemReadActivity.start(
            this,
            poem!!,
            false
        )
    }

    private fun setupViews() {
        supportActionBar?.setTitle(getString(R.string.act_poem_add_toolbar_title))

        // Tapping the name also clears the error highlight that savePoem sets. Tapping the image
        // only opens the dialog.
        findViewById<TextView>(act_poem_add_author_name).setOnClickListener { v ->
            showAuthorsDialog()
            v.isActivated = false

        }

        findViewById<ImageView>(act_poem_add_author_image).setOnClickListener {
            showAuthorsDialog()
        }

        findViewById<TextView>(act_poem_add_categories).setOnClickListener {
            showCategoriesDialog()
        }

        findViewById<ImageView>(act_poem_add_category_image).setOnClickListener {
            showCategoriesDialog()
        }

        findViewById<Button>(act_poem_add_button_cancel).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(act_poem_add_button_save).setOnClickListener {
            savePoem()
        }

        // Title and text lose their error highlight on click or on any focus change. The release
        // year has no reset because it is never validated.
        findViewById<EditText>(act_poem_add_title).setOnClickListener(TitleClickResetListener)
        findViewById<EditText>(act_poem_add_text).setOnClickListener(TextClickResetListener)

        findViewById<EditText>(act_poem_add_title).onFocusChangeListener = TitleFocusResetListener
        findViewById<EditText>(act_poem_add_text).onFocusChangeListener = TextFocusResetListener

        // Setup leaves the share checkbox unchecked and hidden, but savePoem still reads its
        // checked state.
        resetCheckbox()
    }

    /**
     * This activity implements AuthorPickListener; its onAuthorSelected applies the chosen author
     * to the form.
     */
    private fun showAuthorsDialog() {
        val dialog: DialogFragment = AuthorsDialogFragment()
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        dialog.show(supportFragmentManager, "AUTHORS_LIST_DIALOG_TAG")
    }

    /**
     * This activity implements CategoriesSelectionListener; its onCategoriesSelected shows the
     * chosen categories.
     */
    private fun showCategoriesDialog() {
        val categoriesDialog: DialogFragment = CategoriesDialogFragment()
        categoriesDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        categoriesDialog.show(supportFragmentManager, "CATEGORIES_LIST_DIALOG_TAG")
    }

    /**
     * Flags each missing required field, and only continues when author, title and text are all
     * present. Showing progress and disabling save until handleSaveResult restores them blocks a
     * second submit while a save is running. The authorId!! holds because validateForm has already
     * rejected a null or blank id.
     */
    private fun savePoem() {
        // The author picked in onAuthorSelected is stored in the view model.
        val authorId = viewModel.getSelectedAuthorId()
        val title = findViewById<EditText>(act_poem_add_title).text.toString()
        val releaseYear = findViewById<EditText>(act_poem_add_release_year).text.toString()
        val text = findViewById<EditText>(act_poem_add_text).text.toString()

        // Activated true marks a field as missing. The click and focus listeners set it back to
        // false.
        findViewById<TextView>(act_poem_add_author_name).isActivated = authorId.isNullOrBlank()
        findViewById<EditText>(act_poem_add_title).isActivated = title.isBlank()
        findViewById<EditText>(act_poem_add_text).isActivated = text.isBlank()

        if (validateForm(authorId, title, text)) {
            val isShareInvitedChecked =
                findViewById<AppCompatCheckBox>(act_poem_add_checkbox_add_global_db_request).isChecked

            // Connectivity is sampled once per save attempt and passed to the view model together
            // with the share flag.
            val isOnline = NetworkChecker.isConnected(this)

            findViewById<ProgressBar>(act_poem_add_save_progress).visibility = View.VISIBLE
            findViewById<Button>(act_poem_add_button_save).isEnabled = false

            viewModel.addPoem(
                isOnline,
                isShareInvitedChecked,
                title,
                releaseYear,
                text,
                authorId!!
            )
        } else {
            val mustFillAllTheFieldsToast =
                Toast.makeText(
                    this,
                    R.string.act_poem_add_toast_fill_all_fields_txt,
                    Toast.LENGTH_SHORT
                )
            mustFillAllTheFieldsToast.show()
        }
    }

    private fun resetCheckbox() {
        findViewById<AppCompatCheckBox>(act_poem_add_checkbox_add_global_db_request).isChecked =
            false

        // hide is a project extension, so how the checkbox is hidden depends on that helper.
        findViewById<AppCompatCheckBox>(act_poem_add_checkbox_add_global_db_request).hide()
    }

    /**
     * Clears only the typed fields. The chosen author and categories stay in place for a following
     * poem.
     */
    private fun clearInputs() {
        findViewById<EditText>(act_poem_add_title).editableText.clear()
        findViewById<EditText>(act_poem_add_release_year).editableText.clear()
        findViewById<EditText>(act_poem_add_text).editableText.clear()
    }

    /**
     * Stores the id in the view model, where savePoem reads it. It then shows the formatted name
     * and loads the avatar as a circle, with a placeholder, skipping the disk cache.
     */
    override fun onAuthorSelected(item: AuthorSelection) {
        viewModel.setSelectedAuthorId(item.authorId)

        findViewById<TextView>(act_poem_add_author_name).text = AuthorEntity.formatAuthorName(item)

        GlideRequestsUtil.with(this)
            .load(item.avatarUrl)
            .placeholder(R.drawable.placeholder_round_128)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
            .transforms(CircleCrop())
            .into(findViewById<ImageView>(act_poem_add_author_image))
    }

    /**
     * A non-empty selection shows the joined titles and the image of the first item in the set's
     * iteration order. A null or empty selection blanks the text and shows the placeholder
     * drawable as the image. The categories are not passed on to addPoem here.
     */
    override fun onCategoriesSelected(items: Set<PoemAddCategory>?) {
        if (!items.isNullOrEmpty()) {
            val textView = findViewById<TextView>(act_poem_add_categories)
            val selectedNames = items.map { it.category.title }
            textView.text = CategoryListFormatter.joinNames(selectedNames)

            GlideRequestsUtil.with(this)
                .load(items.first().category.imageUrl)
                .placeholder(R.drawable.placeholder_round_128)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .transforms(CircleCrop())
                .into(findViewById<ImageView>(act_poem_add_category_image))
        } else {
            val textView = findViewById<TextView>(act_poem_add_categories)
            textView.text = ""

            GlideRequestsUtil.with(this)
                .load(R.drawable.placeholder_round_128)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .transforms(CircleCrop())
                .into(findViewById<ImageView>(act_poem_add_category_image))
        }
    }

    /**
     * Both the back key and the cancel button go through a quit confirmation. Only the positive
     * button performs the real back navigation.
     */
    override fun onBackPressed() {
        val onClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    super.onBackPressed()
                }
            }
        }
        val dialog = PoemLearnDialog(this, onClickListener, PoemLearnDialogType.QUIT)
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_poem_add)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If the intent carries no nav params, both ids are null and no preselection happens.
        val navParams: PoemAddNavParams? =
            NavigationHelper.getNavParams<PoemAddNavParams>(intent.extras)
        val authorIdInInitialSelection = navParams?.authorId
        val categoryIdInInitialSelection = navParams?.categoryId
        // The view model must exist before setupViews and the observers, because savePoem and
        // onAuthorSelected use it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PoemAddViewModel::class.java)

        setupViews()

        // Each time the author list is emitted, the author matching the start id is applied again,
        // if one is found.
        viewModel.getAuthors().observe(this, Observer { authors: List<AuthorSelection>? ->
            if (authors != null) {
                val initialSelection =
                    authors.firstOrNull { it.authorId == authorIdInInitialSelection }
                if (initialSelection != null) {
                    onAuthorSelected(initialSelection)
                }
            }
        })
        viewModel.getCategories().observe(this,
            Observer { categories: Set<PoemAddCategory>? ->
                if (categories != null) {
                    // The preselected category is marked checked and timestamped, then passed on
                    // as a one-item set.
                    val initialCategorySelection =
                        categories.firstOrNull { it.category.id == categoryIdInInitialSelection }
                    if (initialCategorySelection != null) {
                        initialCategorySelection.isChecked = true
                        initialCategorySelection.time = System.currentTimeMillis()
                        this.onCategoriesSelected(setOf(initialCategorySelection))
                    }
                }
            })

        viewModel.getResult().observe(this, Observer { result ->
            if (result != null) {
                handleSaveResult(result)
            }
        })

        // Seeding START_ADDING gives the result observer a first value. handleSaveResult then
        // resets the save controls and tracks the start, while the status itself falls into the
        // empty branch.
        viewModel.getResult().value = PoemAddResult(PoemAddStatus.START_ADDING)
    }
}
