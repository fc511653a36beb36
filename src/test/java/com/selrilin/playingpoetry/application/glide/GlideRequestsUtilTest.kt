/*
 * Checks that GlideRequestsUtil.with hands out a TypedRequestBuilder that keeps its type and
 * settings through chained calls.
 */
package com.selrilin.playingpoetry.application.glide

import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlideRequestsUtilTest {
  @Test
  fun requestComesFromAppRequestManager() {
    val request = GlideRequestsUtil.with(RuntimeEnvironment.getApplication())
      .loadPath("https://example.org/poet.png")
      .placeholder(7)
      .diskCacheStrategy(DiskCacheStrategy.ALL)
    // This compares the exact class, so a plain builder returned from placeholder or
    // diskCacheStrategy would fail here.
    assertEquals(TypedRequestBuilder::class.java, request.javaClass)
    // Only the stored id is read and nothing is loaded, so 7 needs no matching resource.
    assertEquals(7, request.placeholderId)
  }
}
