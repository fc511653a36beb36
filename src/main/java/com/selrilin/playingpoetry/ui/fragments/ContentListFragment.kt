/*
 * Base screen that shows either one paged content list or an info message in the same layout,
 * swapping visibility between the recycler and the message block. createFragment picks the
 * subclass from the entity type and stores the navigation params in its arguments. onViewCreated
 * reads the params back and hands them, with an activity-scoped view model provider, to the
 * subclass's initViewModel. Subclasses call showList to attach an adapter, then switch between
 * showContentList and showInfoMessage as data arrives.
 */
package com.selrilin.playingpoetry.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selrilin.playingpoetry.ru.R.id as ViewIds
import com.selrilin.playingpoetry.data.db.dao.EntityType
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.FragmentViewModelFactory
import com.selrilin.playingpoetry.ui.itemtypes.ContentItemFactory
import com.selrilin.playingpoetry.ui.fragments.authors.AuthorListFragment
import com.selrilin.playingpoetry.ui.fragments.categories.CategoriesFragment
import com.selrilin.playingpoetry.ui.fragments.poems.PoemsFragment
import com.selrilin.playingpoetry.ui.navparams.ContentNavParams
import com.selrilin.playingpoetry.ui.navparams.NavigationHelper
import com.selrilin.playingpoetry.util.LayoutHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Recycler view list fragment for the specific data type content (poets, poems, categories - depends on data type).
 */
abstract class ContentListFragment : DaggerFragment() {

    /**
     * DaggerFragment injects these in onAttach, so they are ready by onViewCreated.
     */
    @Inject protected lateinit var itemsCreator: ContentItemFactory
    @Inject protected lateinit var viewModelFactory: FragmentViewModelFactory
    @Inject protected lateinit var pagedListConfig: PagedList.Config

    /**
     * Called from onViewCreated only when the arguments yield ContentNavParams; without them no
     * view model or list is set up and the layout stays as inflated.
     */
    abstract fun initViewModel(params: ContentNavParams, vmProvider: ViewModelProvider)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.frg_content_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (NavigationHelper.getNavParams(arguments) as ContentNavParams?)?.let {
            // Activity scope means a recreated fragment gets the same view model back; a list
            // fragment binds its own params to it, so a list cached for other params is dropped.
            val vmProvider = ViewModelProviders.of(requireActivity(), viewModelFactory)
            initViewModel(it, vmProvider)
        }
    }

    /**
     * Makes the recycler visible and hides the message block, then installs a fresh layout manager
     * for the span mode before setting the adapter, so calling it again replaces both.
     */
    protected fun showList(adapter: RecyclerView.Adapter<*>, mode: LayoutHelper.SpanMode) {
        with(requireView()) {
            val recycler = findViewById<RecyclerView>(ViewIds.content_list_recycler_view)
            recycler.visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.content_list_info_msg_layout).visibility = View.GONE
            val layoutManager = LayoutHelper.createLayoutManager(requireContext(), mode)
            // Change animations are turned off just below when the animator supports it, so items
            // updated by a new list are redrawn without the change animation.
            recycler.layoutManager = layoutManager
            (recycler.itemAnimator as? SimpleItemAnimator)?.let { it.setSupportsChangeAnimations(false) }
            recycler.adapter = adapter
        }
    }

    /**
     * Hides the recycler and shows the message text; the image appears only for the four
     * empty-collection cases. For example, NO_FAVORITES shows the no-content drawable, while
     * SEARCH_NOTHING_FOUND or DEFAULT hides the image.
     */
    protected fun showInfoMessage(msg: InfoMessage) {
        with(requireView()) {
            findViewById<RecyclerView>(ViewIds.content_list_recycler_view).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.content_list_info_msg_layout).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.content_list_info_msg_txt).text = getString(msg.messageRes)
            val image = findViewById<ImageView>(ViewIds.content_list_info_msg_image)
            when (msg) {
                InfoMessage.NO_ADDED_BY_ME,
                InfoMessage.NO_LEARNED,
                InfoMessage.NO_FAVORITES,
                InfoMessage.NO_REFRESH -> {
                    image.visibility = View.VISIBLE
                    image.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.no_content_image_250dp)
                    )
                }
                else -> { image.visibility = View.GONE }
            }
        }
    }

    /**
     * Only switches visibility back to the list; it relies on showList having already set the
     * adapter and layout manager.
     */
    protected fun showContentList() {
        with(requireView()) {
            findViewById<RecyclerView>(ViewIds.content_list_recycler_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.content_list_info_msg_layout).visibility = View.GONE
        }
    }

    companion object {

        /**
         * The when covers every EntityType and UNKNOWN throws IllegalArgumentException. The params
         * go into the new fragment's arguments as a Serializable, which onViewCreated later reads
         * through NavigationHelper.
         */
        fun createFragment(params: ContentNavParams): ContentListFragment =
            when (params.contentType) {
                EntityType.AUTHOR -> AuthorListFragment()
                EntityType.CATEGORY -> CategoriesFragment()
                EntityType.POEM -> PoemsFragment()
                EntityType.UNKNOWN -> throw IllegalArgumentException("Unsupported ContentType")
            }.apply { arguments = Bundle().apply { putSerializable("NAVIGATION_PARAM_KEY", params) } }
    }
}
