/*
 * Origin screen recorded by the rate-us and share-app events.
 */
package com.selrilin.playingpoetry.tracking.social

enum class SocialEventSource {
    PROFILE_PAGE, ABOUT_APP_PAGE
}
