/*
 * Backs ConfigProvider with Firebase Remote Config, reading longs directly and wrapping a fetch in
 * a Completable.
 */
package com.selrilin.playingpoetry.controllers.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable

class FirebaseConfigProvider(private val config: FirebaseRemoteConfig) : ConfigProvider {
    companion object {
        val defaultExpiry = 43_200L // 12 hours
    }

    override fun getLong(key: String): Long = config.getLong(key)

    /**
     * Always completes, so callers never get an error. Fetched values are activated only on
     * success, and on failure the earlier values stay in use.
     */
    override fun fetch(): Completable = Completable.create { emitter ->
        config.fetch(defaultExpiry).addOnCompleteListener {
            if (it.isSuccessful) {
                config.activateFetched()
            }
            emitter.onComplete()
        }
    }
}
