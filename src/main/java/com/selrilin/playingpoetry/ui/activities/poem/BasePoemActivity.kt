/*
 * Shared base for poem screens: it adds an options menu for settings, sharing, deletion and
 * mistake reports, each acting on the poem that the subclass returns from getCurrentPoem.
 * Subclasses also supply deletePoem, which runs only after the delete dialog's positive button is
 * pressed. The class is declared as a theme-mode and font-scale listener, and it exposes both
 * settings as properties that are read again from stored values on every access.
 */
package com.selrilin.playingpoetry.ui.activities.poem

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.DialogFragment

import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.poem.PoemSelection
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.BaseActivity
import com.selrilin.playingpoetry.ui.activities.poem.read.PoemMistakeReportDialog
import com.selrilin.playingpoetry.ui.fragments.settings.FontScale
import com.selrilin.playingpoetry.ui.fragments.settings.SettingsDialogFragment
import com.selrilin.playingpoetry.ui.fragments.settings.SettingsListeners.FontScaleListener
import com.selrilin.playingpoetry.ui.fragments.settings.SettingsListeners.ThemeModeListener
import com.selrilin.playingpoetry.ui.fragments.settings.ThemeMode

abstract class BasePoemActivity : BaseActivity(), ThemeModeListener, FontScaleListener {

    companion object {
        const val POEM_REPORT_DIALOG_TAG = "POEM_REPORT_DIALOG_TAG"
        const val POEM_SETTINGS_DIALOG_TAG = "SETTINGS_DIALOG_TAG"
    }

    /**
     * Parsed from savedReadingMode on every access, so a change is seen without caching.
     */
    protected val readingMode: ThemeMode
        get() = ThemeMode.parse(savedReadingMode)

    /**
     * The preference stores a FontScale ordinal and defaults to DEFAULT's ordinal, so stored
     * numbers only stay valid while FontScale keeps its declaration order.
     */
    protected val textSize: FontScale
        get() = FontScale.values()[sharedPreferences.getInt(
            "POEM_TEXT_SIZE_PREF_KEY",
            FontScale.DEFAULT.ordinal
        )]

    /**
     * Null means there is no poem: share and report then do nothing, and Delete stays hidden
     * because the null id counts as blank.
     */
    abstract fun getCurrentPoem(): PoemSelection?

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_poem_base, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    /**
     * Delete is shown only for poems with a non-blank poemAddedByUserId, rechecked on every open since
     * the current poem may change.
     */
    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        menu?.let {
            val isMyPoem = !getCurrentPoem()?.poemAddedByUserId.isNullOrBlank()
            menu.findItem(R.id.act_poem_base_menu_delete)?.isVisible = isMyPoem
        }

        return super.onMenuOpened(featureId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every handled id falls through to return true, and any other id is passed to the
        // superclass.
        when (item.itemId) {
            R.id.act_poem_base_menu_settings -> {
                // The tag lets the fragment manager find this dialog instance again.
                SettingsDialogFragment().show(supportFragmentManager, POEM_SETTINGS_DIALOG_TAG)
            }
            R.id.act_poem_base_menu_share -> {
                getCurrentPoem()?.let {
                    sharePoem(it)
                }
            }
            R.id.act_poem_base_menu_delete -> {
                // The same listener serves both buttons, so the button id is checked, and only the
                // positive button triggers deletion.
                DeletePoemDialog(
                    this,
                    DialogInterface.OnClickListener { _, btnId ->
                        if (btnId == DialogInterface.BUTTON_POSITIVE) {
                            deletePoem()
                        }
                    },
                    DialogType.DELETE
                ).show()
            }
            R.id.act_poem_base_menu_report -> {
                getCurrentPoem()?.let {
                    showReportDialog(it)
                }
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    private fun sharePoem(poem: PoemSelection) {
        // A plain-text ACTION_SEND is sent through a chooser whose title matches the subject.
        val shareLink = Intent(Intent.ACTION_SEND)
        shareLink.type = "text/plain"
        // The subject format gets the title and the formatted author name; the text format below
        // gets those two plus the poem body as a third argument.
        val title = String.format(
            getString(R.string.share_poem_title_text),
            poem.title,
            AuthorEntity.formatAuthorName(poem)
        )
        shareLink.putExtra(Intent.EXTRA_SUBJECT, title)
        shareLink.putExtra(
            Intent.EXTRA_TEXT,
            String.format(
                getString(R.string.share_poem_subject_text),
                poem.title,
                AuthorEntity.formatAuthorName(poem),
                poem.text
            )
        )
        startActivity(Intent.createChooser(shareLink, title));
    }

    abstract fun deletePoem()

    private fun showReportDialog(poem: PoemSelection) {
        //Create dialog instance
        val dialog = PoemMistakeReportDialog()

        //Pass data to that dialog
        val args = Bundle()
        // The dialog must read these arguments under the same keys, "author" and "poem".
        args.putString("author", AuthorEntity.formatAuthorName(poem))
        args.putString("poem", poem.title)
        dialog.arguments = args
        //Set dialog style
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        //Show dialog
        dialog.show(supportFragmentManager, POEM_REPORT_DIALOG_TAG)
    }

}
