/*
 * The main screen's pages in order; each ordinal is a pager position and each entry holds its
 * bottom-navigation item id.
 */
package com.selrilin.playingpoetry.ui.activities.main.pages

import androidx.annotation.IdRes

import com.selrilin.playingpoetry.ru.R

enum class PageTab(@IdRes val menuItemId: Int) {
    AUTHORS_FRAGMENT(R.id.bottom_navigation_authors),
    CATEGORIES_FRAGMENT(R.id.bottom_navigation_categories),
    PROFILE_FRAGMENT(R.id.bottom_navigation_profile)
}
