/*
 * Uploads a poem by creating a poem-type entry through the Contentful management client and
 * reports the new entry's id. The lazy client is fetched only once the Single is subscribed, and
 * each subscription sends a new create request for the same mapped entry.
 */
package com.selrilin.playingpoetry.data.db.management

import com.contentful.java.cma.CMACallback
import com.contentful.java.cma.CMAClient
import com.contentful.java.cma.model.CMAEntry
import com.selrilin.playingpoetry.data.db.dao.PoemCmaMapper
import com.selrilin.playingpoetry.data.db.poem.PoemUploadData

import dagger.Lazy

import io.reactivex.Single

import javax.inject.Inject

class ContentfulPoemUploader @Inject constructor(
  private val lazyCmaClient: Lazy<CMAClient>
) :
  PoemUploader {
  override fun upload(poem: PoemUploadData): Single<String> {
    val entry = PoemCmaMapper.toCmaEntry(poem)
    return Single.create { emitter ->
      lazyCmaClient.get()
        .entries().async()
        .create(
          POEM_CONTENT_TYPE_ID,
          entry,
          object : CMACallback<CMAEntry>() {
            override fun onSuccess(entry: CMAEntry) {
              emitter.onSuccess(entry.id)
            }

            override fun onFailure(e: RuntimeException?) {
              // The callback's exception, which may be null, is wrapped in a new Throwable before
              // it reaches subscribers.
              emitter.onError(Throwable(e))
            }
          }
        )
    }
  }

  companion object {
    private const val POEM_CONTENT_TYPE_ID = "poem"
  }
}
