/*
 * Shows a dialog after a passage has been learned, with four choices. Each button forwards its
 * choice to the PoemPassageListener and then dismisses the dialog.
 */
package com.selrilin.playingpoetry.ui.activities.poem.passage

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.selrilin.playingpoetry.ResourceIds.ViewIds
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.fragments.BaseFragment

internal class LearnedPassageDialog : BaseFragment<PoemPassageListener>() {

  override fun getLayoutId() = R.layout.frg_dialog_learned_passage

  init {
    // With cancel disabled, a back press or an outside tap does not close the dialog, so one of
    // the four buttons is the only way out.
    isCancelable = false
    setStyle(DialogFragment.STYLE_NO_TITLE, 0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each handler notifies the listener before dismissing. When no listener is set, the tap only
    // closes the dialog.
    requireView().findViewById<Button>(ViewIds.frg_dialog_learned_passage_learn_poem).setOnClickListener {
      listener?.onLearnWholePoem()
      dismiss()
    }
    requireView().findViewById<Button>(ViewIds.frg_dialog_learned_passage_repeat).setOnClickListener {
      listener?.onRepeatPassage()
      dismiss()
    }
    requireView().findViewById<Button>(ViewIds.frg_dialog_learned_passage_learn_another_passage).setOnClickListener {
      listener?.onLearnAnotherPassage()
      dismiss()
    }
    requireView().findViewById<Button>(ViewIds.frg_dialog_learned_passage_quit).setOnClickListener {
      listener?.onQuit()
      dismiss()
    }
  }

}
