/*
 * Five font size steps, each with a scale factor from 0.7 to 1.3, where DEFAULT is 1.0.
 */
package com.selrilin.playingpoetry.ui.fragments.settings

enum class FontScale(val scale: Float) {
    SMALLEST(0.7f),
    SMALL(0.85f),
    DEFAULT(1.0f),
    LARGE(1.15f),
    LARGEST(1.3f)
}
