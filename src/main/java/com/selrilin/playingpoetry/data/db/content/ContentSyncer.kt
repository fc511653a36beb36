package com.selrilin.playingpoetry.data.db.content

import io.reactivex.Completable

/**
 * Downloads the whole content and stores it in the local database.
 */
interface ContentSyncer {
    /**
     * Completes once the downloaded content is stored locally.
     */
    fun sync(): Completable
}
