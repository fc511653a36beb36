/*
 * Receives push token refreshes and only defers to the base implementation.
 */
package com.selrilin.playingpoetry.controllers.notification

import com.google.firebase.iid.FirebaseInstanceIdService

class PpFirebaseIdService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        super.onTokenRefresh()
    }
}
