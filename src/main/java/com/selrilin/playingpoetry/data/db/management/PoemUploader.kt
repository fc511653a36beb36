/*
 * Uploads a poem and emits the created remote entry's id.
 */
package com.selrilin.playingpoetry.data.db.management

import com.selrilin.playingpoetry.data.db.poem.PoemUploadData

import io.reactivex.Single

interface PoemUploader {
  fun upload(poem: PoemUploadData): Single<String>
}
