/*
 * Contract for reading numeric remote settings by key and refreshing them asynchronously.
 */
package com.selrilin.playingpoetry.controllers.remoteconfig

import io.reactivex.Completable

interface ConfigProvider {
    fun getLong(key: String): Long
    fun fetch(): Completable
}
