/*
 * Lets the user check categories in a dialog and reports the checked ones to the hosting activity
 * when the dialog closes. It observes the categories of the activity-scoped view model and
 * rebuilds the list adapter on each non-null emission. The OK button only dismisses. The result is
 * gathered in onDismiss, so closing the dialog in any other way reports the selection too.
 * TimeComparator orders that result.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add.dlg

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.selrilin.playingpoetry.ResourceIds
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.activities.poem.add.PoemAddViewModel
import com.selrilin.playingpoetry.ui.adapter.CategoryDialogAdapter
import com.selrilin.playingpoetry.ui.adapter.PoemAddCategory
import com.selrilin.playingpoetry.util.LayoutHelper
import java.util.Comparator

class CategoriesDialogFragment : PoemAddDialogFragment() {

    lateinit var viewModel: PoemAddViewModel

    override fun getLayoutId(): Int = R.layout.frg_dialog_categories_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(PoemAddViewModel::class.java)

        requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.frg_dialog_categories_recycler_view).apply {
            layoutManager = LayoutHelper.createLayoutManager(requireContext(), LayoutHelper.SpanMode.ONE_ONE_ONE_ONE)
        }

        // The adapter receives a copy of the list, but the result is read later from the view
        // model's current value, not from the adapter.
        viewModel.getCategories()?.observe(this, Observer {
            it?.let {
                requireView().findViewById<RecyclerView>(ResourceIds.ViewIds.frg_dialog_categories_recycler_view).apply {
                    adapter = CategoryDialogAdapter(it.toList())
                }
            }
        })

        requireView().findViewById<Button>(ResourceIds.ViewIds.frg_dialog_categories_btn_ok).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Yields null when the categories LiveData or its value is null, and an empty set when nothing
     * is checked.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hands the checked categories, ordered by time, to the hosting activity
        (activity as? CategoriesSelectionListener)?.let {
            it.onCategoriesSelected(viewModel.getCategories()?.value?.filter { it.isChecked }?.toSortedSet(TimeComparator()))
        }
    }

    /**
     * The cast in compare throws ClassCastException if any element is not a PoemAddCategory.
     * Because a sorted set treats a compare result of 0 as equal, two checked categories with the
     * same time become a single entry.
     */
    class TimeComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int = compareValues((a as PoemAddCategory).time, (b as PoemAddCategory).time)
    }
}
