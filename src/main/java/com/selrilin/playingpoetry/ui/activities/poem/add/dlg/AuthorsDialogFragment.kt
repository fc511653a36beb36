/*
 * Shows the author list in a dialog and hands a tapped author to the activity that opened it.
 * After the view is created, it fetches the view model shared with the activity and gives the list
 * a layout manager. It then observes the authors, setting a new adapter on each non-null emission
 * with itself as the pick listener. A pick reaches the activity only if that activity implements
 * the same listener interface, and the dialog then closes.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add.dlg

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.ResourceIds
import com.selrilin.playingpoetry.data.db.author.AuthorSelection
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.poem.add.PoemAddViewModel
import com.selrilin.playingpoetry.ui.adapter.AuthorLineAdapter
import com.selrilin.playingpoetry.util.LayoutHelper
import android.os.Bundle
import android.view.View

class AuthorsDialogFragment : PoemAddDialogFragment(), AuthorPickListener {

    private lateinit var viewModel: PoemAddViewModel

    override fun getLayoutId(): Int = R.layout.frg_dialog_authors_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the authors come from the same instance the hosting screen
        // uses.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(PoemAddViewModel::class.java)

        requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.frg_dialog_authors_recycler_view).apply {
            layoutManager = LayoutHelper.createLayoutManager(requireContext(), LayoutHelper.SpanMode.ONE_ONE_ONE_ONE)
        }

        // If getAuthors returns null, nothing is observed and the list stays empty.
        viewModel.getAuthors()?.observe(this, Observer<List<AuthorSelection>> {
            it?.let {
                requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.frg_dialog_authors_recycler_view).apply {
                    adapter = AuthorLineAdapter(it, this@AuthorsDialogFragment)
                }
            }
        })
    }

    override fun onAuthorSelected(item: AuthorSelection) {
        (activity as? AuthorPickListener)?.onAuthorSelected(item)
        dismiss()
    }
}
