/*
 * Marks the app's Glide module, so Glide's annotation processor generates the GlideApp API.
 */
package com.selrilin.playingpoetry.application.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class PpAppGlideModule : AppGlideModule()
