package kotlinx.android.synthetic.main.frg_dialog_learned_poem

import android.widget.Button
import androidx.fragment.app.Fragment
import com.selrilin.playingpoetry.ru.R

// The views of layout frg_dialog_learned_poem, as the Kotlin Android Extensions plugin generated
// them.

val Fragment.frg_dialog_learned_poem_repeat: Button get() = requireView().findViewById<Button>(R.id.frg_dialog_learned_poem_repeat)
/**
 * Like repeat, usable only while the dialog fragment's view exists; requireView throws otherwise.
 */
val Fragment.frg_dialog_learned_poem_quit: Button get() = requireView().findViewById<Button>(R.id.frg_dialog_learned_poem_quit)
