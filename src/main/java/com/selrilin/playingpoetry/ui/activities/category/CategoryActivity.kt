/*
 * Shows one category. It reads navigation params from the launching intent and observes the
 * category row through CategoryViewModel. The row fills the collapsing header with its title and
 * with a sharp and a blurred copy of its image. Below the header a ContentListFragment lists the
 * category's poems in the stored PoemItemViewType, and the two header icons switch that type.
 * Switching swaps the fragment and saves the choice. categoryId must be assigned before a fragment
 * is built or the add-poem item is used, so onCreate assigns it first.
 */
package com.selrilin.playingpoetry.ui.activities.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selrilin.playingpoetry.ResourceIds.ViewIds.act_category_header_icon_view_type_compact
import com.selrilin.playingpoetry.ResourceIds.ViewIds.act_category_header_icon_view_type_detailed
import com.selrilin.playingpoetry.ResourceIds.ViewIds.act_collapsing_header_image
import com.selrilin.playingpoetry.ResourceIds.ViewIds.act_collapsing_header_image_blurred
import com.selrilin.playingpoetry.ResourceIds.ViewIds.act_collapsing_header_title
import com.selrilin.playingpoetry.ResourceIds.ViewIds.act_collapsing_toolbar_title
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.data.db.dao.PoemQuery
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.event.browsing.CategorySelectEvent
import com.selrilin.playingpoetry.ui.list.PoemItemViewType
import com.selrilin.playingpoetry.ui.list.PoemViewTypePrefs
import com.selrilin.playingpoetry.ui.activities.CollapsingToolbarActivity
import com.selrilin.playingpoetry.ui.activities.poem.add.PoemAddActivity
import com.selrilin.playingpoetry.ui.fragments.ContentListFragment
import com.selrilin.playingpoetry.ui.navparams.CategoryNavParams
import com.selrilin.playingpoetry.ui.navparams.NavigationHelper
import com.selrilin.playingpoetry.ui.navparams.PoemsListNavParams
import jp.wasabeef.glide.transformations.BlurTransformation
import javax.inject.Inject

class CategoryActivity : CollapsingToolbarActivity() {

    companion object {
        fun start(ctx: Context, categoryId: String, title: String) {
            val intent = createIntent(ctx, categoryId, title)
            ctx.startActivity(intent)
        }

        /**
         * Wraps the id and title in a CategoryNavParams extra, which onCreate reads back through
         * NavigationHelper.
         */
        fun createIntent(ctx: Context, categoryId: String, title: String): Intent {
            val intent = Intent(ctx, CategoryActivity::class.java)
            val params = CategoryNavParams(categoryId, title)
            intent.putExtra("NAVIGATION_PARAM_KEY", params)
            return intent
        }
    }

    /**
     * Assigned in onCreate from the params and overwritten by bindCategory with the loaded row's
     * id. It is read when building the list fragment and when starting PoemAddActivity.
     */
    lateinit var categoryId: String
    /**
     * Its name doubles as the fragment tag in showContentFragment.
     */
    private val contentType = PoemQuery.POEMS_OF_CATEGORY

    override fun getHeaderLayoutId(): Int {
        return R.layout.act_collapsing_header_category
    }

    @Inject
    lateinit var viewTypeController: PoemViewTypePrefs

    /**
     * Runs on every non-null emission of the observed category, so the header refreshes whenever
     * the row changes.
     */
    private fun bindCategory(category: Category) {
        categoryId = category.categoryId

        findViewById<TextView>(act_collapsing_toolbar_title).text =
            getString(R.string.act_category_toolbar_title_text).format(category.title)

        findViewById<TextView>(act_collapsing_header_title).text = category.title

        with(findViewById<ImageView>(act_collapsing_header_image))
        {
            GlideRequestsUtil.with(this@CategoryActivity)
                .load(category.imageUrl)
                .placeholder(R.drawable.placeholder_round_512)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        }

        // Loads the same URL as the sharp image, but blurred. DiskCacheStrategy.ALL caches both
        // the source data and transformed results, so the two loads can share the downloaded
        // source.
        with(findViewById<ImageView>(act_collapsing_header_image_blurred))
        {
            GlideRequestsUtil.with(this@CategoryActivity)
                .load(category.imageUrl)
                .placeholder(R.drawable.placeholder_round_512)
                .transform(BlurTransformation())
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }

    /**
     * Returns early when the requested type is already stored, so tapping the selected icon does
     * not rebuild the list. Otherwise it updates the icons and replaces the fragment before saving
     * the preference.
     */
    private fun applyViewType(viewType: PoemItemViewType) {
        if (viewTypeController.viewType == viewType) {
            return
        }

        findViewById<ImageView>(act_category_header_icon_view_type_detailed).isSelected =
            viewTypeController.isDetailed(viewType)

        findViewById<ImageView>(act_category_header_icon_view_type_compact).isSelected =
            !viewTypeController.isDetailed(viewType)

        showContentFragment(viewType)
        viewTypeController.setViewType(viewType)
    }

    /**
     * replace drops whatever fragment occupies the root layout, so each call yields a fresh list
     * for the given view type and categoryId.
     */
    private fun showContentFragment(viewType: PoemItemViewType) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.act_collapsing_root_layout,
                ContentListFragment.createFragment(
                    PoemsListNavParams(
                        contentType,
                        viewType,
                        categoryId
                    )
                ),
                contentType.name
            )
            .commit()
    }

    /**
     * The ViewModel comes from viewModelFactory and is scoped to this activity, so after
     * recreation getCategory returns its cached LiveData. A null LiveData or null category is
     * ignored.
     */
    private fun observeCategory(navParams: CategoryNavParams) {
        val categoryData = ViewModelProviders.of(this, viewModelFactory)
            .get(CategoryViewModel::class.java)
            .getCategory(navParams.id)

        categoryData?.observe(this, Observer { category ->
            category?.let { bindCategory(category) }
        })

        // The icons and the first list come from the stored preference, so the list is shown
        // without waiting for the category to load.
        val viewType = viewTypeController.viewType
        val isDetailed = viewTypeController.isDetailed(viewType)
        findViewById<ImageView>(act_category_header_icon_view_type_detailed).isSelected = isDetailed
        findViewById<ImageView>(act_category_header_icon_view_type_compact).isSelected =
            !isDetailed
        showContentFragment(viewType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without params nothing is observed or tracked; only the click listeners below are set.
        val navParams = NavigationHelper.getNavParams<CategoryNavParams>(intent.extras)
        if (navParams != null) {
            categoryId = navParams.id
            observeCategory(navParams)
            tracker.track(CategorySelectEvent(navParams.title))
        }

        findViewById<ImageView>(act_category_header_icon_view_type_detailed).setOnClickListener {
            applyViewType(
                PoemItemViewType.DETAILED
            )
        }

        findViewById<ImageView>(act_category_header_icon_view_type_compact).setOnClickListener {
            applyViewType(
                PoemItemViewType.COMPACT
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_author, menu)
        return true
    }

    /**
     * Reuses menu_author. Its add item opens PoemAddActivity for this category, and let turns the
     * Unit result into true to mark the selection handled.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.add_poem_to_author ->
            PoemAddActivity.start(this, categoryId = categoryId).let {
                true
            }

        else -> super.onOptionsItemSelected(item)
    }
}
