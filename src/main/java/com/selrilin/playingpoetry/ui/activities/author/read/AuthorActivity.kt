/*
 * Shows one author's screen: a collapsing header filled from the view model's detailed author
 * stream, over a fragment listing that author's poems. onCreate reads the nav params from the
 * intent extras, which set authorId and create the view model before the list or the stream is
 * used. Each non-null emission rebinds the header and stores the author, and that stored author
 * drives menu visibility, the Wikipedia link and the favorite toggle. Two header icons switch
 * between detailed and compact lists, replacing the fragment and saving the choice. The options
 * menu can open Wikipedia, add a poem, or delete a user-added author after a confirming dialog.
 */
package com.selrilin.playingpoetry.ui.activities.author.read

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.controllers.favorites.FavoriteController
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.author.AuthorSelectionDetailed
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.event.browsing.AuthorSelectEvent
import com.selrilin.playingpoetry.tracking.event.browsing.AuthorWikipediaEvent
import com.selrilin.playingpoetry.ui.list.PoemItemViewType
import com.selrilin.playingpoetry.ui.list.PoemViewTypePrefs
import com.selrilin.playingpoetry.ui.activities.CollapsingToolbarActivity
import com.selrilin.playingpoetry.ui.activities.author.DeleteAuthorDialog
import com.selrilin.playingpoetry.ui.activities.poem.add.PoemAddActivity
import com.selrilin.playingpoetry.ui.fragments.ContentListFragment
import com.selrilin.playingpoetry.ui.navparams.AuthorNavParams
import com.selrilin.playingpoetry.ui.navparams.NavigationHelper
import com.selrilin.playingpoetry.ui.navparams.PoemsListNavParams
import kotlinx.android.synthetic.main.act_collapsing.*
import kotlinx.android.synthetic.main.act_collapsing_header_author.*
import javax.inject.Inject

class AuthorActivity : CollapsingToolbarActivity() {
	companion object {

		fun start(ctx: Context, authorId: String, title: String) {
			ctx.startActivity(createIntent(ctx, authorId, title))
		}

		/**
		 * Stores id and title under the key that onCreate reads back through NavigationHelper;
		 * here the title is used only for the tracking event.
		 */
		fun createIntent(ctx: Context, authorId: String, title: String): Intent {
			val detailsIntent = Intent(ctx, AuthorActivity::class.java)
			detailsIntent.putExtra("NAVIGATION_PARAM_KEY", AuthorNavParams(authorId, title))
			return detailsIntent
		}
	}

	@Inject lateinit var favoriteController: FavoriteController

	private val contentType = PoemQuery.POEMS_OF_AUTHOR
	/**
	 * Assigned from the nav params in onCreate, and must be set before showContentList or the
	 * add-poem item reads it.
	 */
	lateinit var authorId: String

	/**
	 * Created in setupNavParams, so the delete action depends on nav params having been present.
	 */
	lateinit var viewModel: AuthorActViewModel

	@Inject lateinit var viewTypeController: PoemViewTypePrefs

	/**
	 * Latest non-null author from the stream; it stays null until the first emission, which keeps
	 * the Wikipedia and delete items hidden.
	 */
	private var author: AuthorSelectionDetailed? = null

	override fun onCreate( savedInstanceState: Bundle? ) {
		super.onCreate( savedInstanceState )

		// Without nav params nothing is loaded and no view model is created, while the view-type
		// listeners below are still attached.
		NavigationHelper.getNavParams<AuthorNavParams>( intent.extras )?.also {
			authorId = it.id
			// Runs after authorId is assigned, because showContentList builds the list params from
			// it.
			setupNavParams(it)
			tracker.track(AuthorSelectEvent(it.title))
		}

		act_author_header_icon_view_type_detailed.setOnClickListener { applyViewType(PoemItemViewType.DETAILED) }
		act_author_header_icon_view_type_compact.setOnClickListener { applyViewType(PoemItemViewType.COMPACT) }
	}

	private fun setupNavParams(navParams: AuthorNavParams) {
		// ViewModelProviders returns the same view model after a configuration change, so
		// getAuthor hands back the stream created earlier.
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthorActViewModel::class.java)
		// Null emissions are skipped, so the header keeps showing the last bound author.
		viewModel.getAuthor(navParams.id)?.observe(this, Observer { author ->
			if (author != null) {
				bindAuthor(author)
			}
		})

		val viewType = viewTypeController.viewType
		// Exactly one of the two header icons is shown as selected, matching the stored view type.
		val isDetailed = viewTypeController.isDetailed(viewType)
		act_author_header_icon_view_type_detailed.isSelected = isDetailed
		act_author_header_icon_view_type_compact.isSelected = !isDetailed

		showContentList(viewType)
	}

	/**
	 * replace, tagged with the content type name, swaps out the list fragment already in the root
	 * layout instead of stacking another one.
	 */
	private fun showContentList(viewType: PoemItemViewType) {
		supportFragmentManager.beginTransaction()
			.replace(R.id.act_collapsing_root_layout,
				ContentListFragment.createFragment(PoemsListNavParams(contentType, viewType, authorId)),
				contentType.name)
			.commit()
	}

	private fun bindAuthor(author: AuthorSelectionDetailed) {
		this.author = author
		// header
		act_collapsing_toolbar_title.text = AuthorEntity.formatAuthorName(author)
		act_author_header_title.text = AuthorEntity.formatFullNameWithMiddle(author)
		act_author_header_description.text = AuthorEntity.formatLifeYears(author)
		act_author_header_poems_total.text = String.format(getString(R.string.act_author_total_poems_text), author.poemsAll)
		act_author_header_favorites_total.text = String.format(getString(R.string.act_author_favorite_poems_text), author.poemsFavorite)
		act_author_header_learned_total.text = String.format(getString(R.string.act_author_learned_poems_text), author.poemsLearned)
		// Captured at bind time: the listener below uses this value, so after a tap the toast text
		// stays the same until a new emission rebinds the header.
		val isFavorite = !author.authorFavoriteId.isNullOrBlank()
		act_author_header_favorite_icon.isSelected = isFavorite
		act_author_header_favorite_icon.setOnClickListener {
			val toastTextId = if (isFavorite) R.string.act_author_unpinned_toast_text
							  else R.string.act_author_pinned_toast_text
			Toast.makeText(this, getString(toastTextId), Toast.LENGTH_SHORT).show()
			favoriteController.toggleAuthorFavorite(author.authorId)
		}

		// Shows the square placeholder while loading, caches both the fetched and the transformed
		// image on disk, then cross-fades the picture in.
		GlideRequestsUtil.with(this).load(author.avatarUrl)
			.placeholder(R.drawable.placeholder_square_640)
			.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
			.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
			.into(act_author_header_image)
	}

	private fun applyViewType(viewType: PoemItemViewType) {
		if (viewType == viewTypeController.viewType) {
			// nothing to change
			return
		}

		// The stored type is saved last, so the check above compares against the previous choice;
		// tapping compact while compact is stored returns before any fragment is replaced.
		val isDetailed = viewTypeController.isDetailed(viewType)
		act_author_header_icon_view_type_detailed.isSelected = isDetailed
		act_author_header_icon_view_type_compact.isSelected = !isDetailed
		showContentList(viewType)
		viewTypeController.setViewType(viewType)
	}

	override fun onCreateOptionsMenu( menu: Menu ): Boolean {
		super.onCreateOptionsMenu( menu )
		menuInflater.inflate(R.menu.menu_author, menu)
		return true
	}

	override fun onMenuOpened(featureId: Int, menu: Menu?): Boolean {
		menu?.also {
			// Recomputed each time the menu opens; a null author, or a null or blank URL, makes
			// the comparison false and hides the item.
			it.findItem(R.id.open_authors_wikipedia)?.let { item ->
				item.isVisible = author?.wikipediaUrl?.isNullOrBlank() == false
			}
			it.findItem(R.id.delete_author_added_by_user)?.let { item ->
				item.isVisible = author?.authorAddedByUserId?.isNullOrBlank() == false
			}
		}
		return super.onMenuOpened(featureId, menu)
	}

	override fun onOptionsItemSelected( item: MenuItem ): Boolean {
		return when ( item.itemId ) {

			// Open Authors wikipedia
			R.id.open_authors_wikipedia -> {
				author?.wikipediaUrl?.also {
					// A blank URL skips both tracking and launch; any exception from
					// startActivity, such as no app handling the link, ends in a generic error
					// toast.
					if (it.isNotBlank()) {
						tracker.track(AuthorWikipediaEvent())
						try {
							this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(author?.wikipediaUrl)))

						} catch (e: Exception) {
							Toast.makeText(this, R.string.common_text_error, Toast.LENGTH_SHORT).show()
						}
					}
				}
				true
			}

			// Add poem to Author
			R.id.add_poem_to_author -> {
				// The id comes from the nav params, so it is known before the author has loaded.
				PoemAddActivity.start(this, authorId)
				true
			}

			// Delete added by user Author
			R.id.delete_author_added_by_user -> {
				// Only the positive button deletes; the delete runs in the background, and the
				// screen closes right away without waiting for it.
				val listener = DialogInterface.OnClickListener { _, which ->
					if (which == DialogInterface.BUTTON_POSITIVE) {
						viewModel.deleteAddedByUserAuthor()
						onBackPressed()
					}
				}

				DeleteAuthorDialog(this, listener).show()
				true
			}

			else -> super.onOptionsItemSelected( item )
		}
	}

	/**
	 * Gives the collapsing-toolbar base screen the author header layout.
	 */
	@LayoutRes override fun getHeaderLayoutId() = R.layout.act_collapsing_header_author
}
