/*
 * Reads typed navigation parameters back out of a bundle and builds the intent for adding an
 * author.
 */
package com.selrilin.playingpoetry.ui.navparams

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selrilin.playingpoetry.ui.activities.author.add.AuthorAddActivity

object NavigationHelper {

  /**
   * Returns null when the bundle is null, lacks the key or holds another type.
   */
  inline fun <reified T : NavParams> getNavParams(bundle: Bundle?): T? {
    return if(bundle?.containsKey("NAVIGATION_PARAM_KEY") == true) {
      bundle.getSerializable("NAVIGATION_PARAM_KEY") as? T
    } else null
  }

  fun createAuthorAddIntent(ctx: Context): Intent = Intent(ctx, AuthorAddActivity::class.java)
}
