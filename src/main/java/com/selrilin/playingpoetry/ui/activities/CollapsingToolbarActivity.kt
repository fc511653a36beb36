/*
 * Builds an activity around a collapsing app bar. It sets the shared layout, installs the toolbar
 * as the action bar with an up button and no built-in title, fills the header with the subclass's
 * layout, and fades a separate title view as the bar nears full collapse. The fade state lives in
 * a listener on the app bar, so a layout without that bar gets no fade.
 */
package com.selrilin.playingpoetry.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.selrilin.playingpoetry.ResourceIds.ViewIds
import com.selrilin.playingpoetry.ru.R

abstract class CollapsingToolbarActivity : BaseActivity() {

    /**
     * This is called from onCreate before a subclass's own code after super.onCreate runs, so it
     * must not depend on state that code sets.
     */
    abstract fun getHeaderLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_collapsing)
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(ViewIds.act_collapsing_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The subclass supplies the content of the collapsing header
        LayoutInflater.from(this)
            .inflate(
                getHeaderLayoutId(),
                findViewById<FrameLayout>(ViewIds.act_collapsing_header_layout),
                true
            )

        val appBarLayout = findViewById<AppBarLayout>(ViewIds.act_collapsing_appbar)
        if (appBarLayout != null) {
            var isTitleVisible = false
            var scrollRange = -1
            appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.totalScrollRange
                    }

                    // verticalOffset runs from 0 when expanded to minus totalScrollRange when
                    // collapsed. With a range of 300, offsets from -291 to -300 give a sum under
                    // 10 and show the title. The fade-out runs once after a show, while the
                    // fade-in is requested again on every offset inside that band.
                    if (appBarLayout.totalScrollRange + verticalOffset < 10) {
                        animateTitleVisibility(true)
                        isTitleVisible = true
                    } else if (isTitleVisible) {
                        animateTitleVisibility(false)
                        isTitleVisible = false
                    }
                }
            })
        }
    }

    private fun animateTitleVisibility(visible: Boolean) {
        val longAnimTime = resources.getInteger(android.R.integer.config_longAnimTime).toLong()

        findViewById<TextView>(ViewIds.act_collapsing_toolbar_title)
            .animate()
            .alpha(if (visible) 1.0f else 0.0f)
            .setDuration(longAnimTime)
            .start()
    }
}
