/*
 * Checks on Robolectric that buildPath, given g(), 1f and a rectangle, traces a path whose bounds
 * are exactly that rectangle.
 */
package com.google.android.material.o

import android.graphics.Path
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShapePathTest {
  @Test
  fun plainRectangleModelGivesTheRectangle() {
    // Width 100 and height 50, with non-zero left and top, so any offset would show.
    val rect = RectF(10f, 20f, 110f, 70f)
    val path = Path()
    h().buildPath(g(), 1f, rect, path)
    val bounds = RectF()
    path.computeBounds(bounds, true)
    // The 0.01 tolerance covers float rounding in computeBounds.
    assertEquals(rect.left, bounds.left, 0.01f)
    assertEquals(rect.top, bounds.top, 0.01f)
    assertEquals(rect.right, bounds.right, 0.01f)
    assertEquals(rect.bottom, bounds.bottom, 0.01f)
  }
}
