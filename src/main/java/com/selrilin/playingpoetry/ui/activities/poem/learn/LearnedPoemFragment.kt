/*
 * Shows an untitled dialog fragment with repeat and quit buttons. Each button reports to the
 * host's LearnedPoemListener and then dismisses. The layout comes from getLayoutId.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.ui.fragments.BaseFragment
import kotlinx.android.synthetic.main.frg_dialog_learned_poem.*

class LearnedPoemFragment: BaseFragment<LearnedPoemListener>() {

    override fun getLayoutId(): Int = R.layout.frg_dialog_learned_poem

    init {
        // Back presses and outside touches cannot close it, so the user has to pick one of the two
        // buttons.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        frg_dialog_learned_poem_repeat.setOnClickListener {
            // The listener is nullable; if it is absent, the click only dismisses.
            listener?.onRepeat()
            dismiss()
        }
        frg_dialog_learned_poem_quit.setOnClickListener {
            // As with repeat, the callback runs before dismiss.
            listener?.onQuit()
            dismiss()
        }
    }
}
