/*
 * Base for the poem-add dialogs: each subclass supplies a layout to inflate, and receives an
 * injected view model factory. In onStart the dialog window is resized to 90% of the screen width,
 * with its height wrapping the content.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add.dlg

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.selrilin.playingpoetry.ui.FragmentViewModelFactory
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

abstract class PoemAddDialogFragment : DaggerAppCompatDialogFragment() {

    /**
     * Set by Dagger injection, so it is ready by the time subclasses read it in onViewCreated.
     */
    @Inject
    protected lateinit var viewModelFactory: FragmentViewModelFactory

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onStart() {
        super.onStart()
        // The dialog takes 90% of the screen width and is centered
        dialog?.window?.let { window ->
            val size = Point()
            window.windowManager.defaultDisplay.getSize(size)
            // On a 1080 px wide display, this gives 1080 * 0.9 = 972 px, and toInt truncates any
            // fraction.
            window.setLayout((size.x * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Passing false leaves attaching the view to the dialog framework, and container only supplies
     * layout params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false)
}
