/*
 * Chooses a RecyclerView layout manager from a SpanMode's four column counts. The count used
 * depends on whether the device counts as a tablet and whether it is in landscape at call time.
 * Tablet detection computes the physical screen diagonal from display metrics. A separate helper
 * reads the system status bar height.
 */
package com.selrilin.playingpoetry.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object LayoutHelper {
    /**
     * Spans are listed as phone portrait, phone landscape, tablet portrait, tablet landscape.
     */
    enum class SpanMode constructor(private val phonePortraitSpan: Int, private val phoneLandscapeSpan: Int, private val tabletPortraitSpan: Int, private val tabletLandscapeSpan: Int) {
        /**
         * This mode always yields a LinearLayoutManager, never a one-span grid.
         */
        ONE_ONE_ONE_ONE(1, 1, 1, 1),
        /**
         * In phone portrait this mode gives a LinearLayoutManager instead of a one-span grid; its
         * other three cases give grids.
         */
        ONE_TWO_TWO_THREE(1, 2, 2, 3),
        TWO_THREE_FOUR_SIX(2, 3, 4, 6),
        THREE_FOUR_FIVE_SIX(3, 4, 5, 6);

        fun getPhonePortraitSpan(): Int {
            return phonePortraitSpan
        }

        fun getPhoneLandscapeSpan(): Int {
            return phoneLandscapeSpan
        }

        fun getTabletPortraitSpan(): Int {
            return tabletPortraitSpan
        }

        fun getTabletLandscapeSpan(): Int {
            return tabletLandscapeSpan
        }
    }

    /**
     * Reads the current configuration, so the result follows rotation at the moment of the call.
     */
    private fun isLandscape(resources: Resources): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Fills a new DisplayMetrics from the default display; the deprecated display calls are why
     * the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        val metrics = DisplayMetrics()

        display.getMetrics(metrics)
        return metrics
    }

    fun createLayoutManager(ctx: Context, mode: SpanMode): RecyclerView.LayoutManager {
        // Every branch returns, so a new SpanMode constant needs its own branch here.
        when (mode) {

            SpanMode.ONE_TWO_TWO_THREE -> {
                val span: Int
                if (isTablet(ctx)) {
                    span = if (isLandscape(ctx.resources)) mode.getTabletLandscapeSpan() else mode.getTabletPortraitSpan()
                    return GridLayoutManager(ctx, span)

                } else {
                    if (isLandscape(ctx.resources)) {
                        span = mode.getPhoneLandscapeSpan()
                        return GridLayoutManager(ctx, span)
                    } else {
                        return LinearLayoutManager(ctx)
                    }
                }
            }

            SpanMode.ONE_ONE_ONE_ONE -> return LinearLayoutManager(ctx)

            // Unlike ONE_TWO_TWO_THREE, these modes stay grids in phone portrait; for example,
            // TWO_THREE_FOUR_SIX gives 2 columns there and 6 on a landscape tablet.
            SpanMode.TWO_THREE_FOUR_SIX, SpanMode.THREE_FOUR_FIVE_SIX -> {
                val span: Int
                if (isTablet(ctx)) {
                    span = if (isLandscape(ctx.resources)) mode.getTabletLandscapeSpan() else mode.getTabletPortraitSpan()
                    return GridLayoutManager(ctx, span)
                } else {
                    span = if (isLandscape(ctx.resources)) mode.getPhoneLandscapeSpan() else mode.getPhonePortraitSpan()
                    return GridLayoutManager(ctx, span)
                }

            }

        }

    }

    fun isTablet(context: Context): Boolean {
        val displayMetrics = getDisplayMetrics(context)
        // Dividing pixels by dots per inch on each axis gives the physical size in inches.
        val yInches = displayMetrics.heightPixels / displayMetrics.ydpi
        val xInches = displayMetrics.widthPixels / displayMetrics.xdpi
        val diagonalInches = Math.sqrt((xInches * xInches + yInches * yInches).toDouble())
        // For example, 1080x1920 px at 420 dpi on both axes gives 2.57 by 4.57 inches and a
        // diagonal of about 5.24, which is below the 6.5-inch threshold, so the device is not a
        // tablet.
        return diagonalInches >= 6.5
    }

    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resources = context.resources
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, so the result then stays 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
