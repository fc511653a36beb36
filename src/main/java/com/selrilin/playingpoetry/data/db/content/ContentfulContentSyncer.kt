package com.selrilin.playingpoetry.data.db.content

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.data.db.dao.ContentfulEntityMapper
import com.selrilin.playingpoetry.data.db.dao.EntityType
import com.selrilin.playingpoetry.data.db.poem.PoemEntity

import dagger.Lazy

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ContentfulContentSyncer @Inject constructor(
  private val dataBase: PpDataBase,
  private val lazyCdaClient: Lazy<CDAClient>
) : ContentSyncer {

  /**
   * Every page of entries is fetched before anything is written, so a failed request leaves the
   * database as it was; the three sets are then saved in one transaction.
   */
  override fun sync(): Completable = Completable.fromAction {
    // Sets drop entries equal to ones already collected, so an entry that appears on two pages is
    // saved once.
    val authors = mutableSetOf<AuthorEntity>()
    val poems = mutableSetOf<PoemEntity>()
    val categories = mutableSetOf<Category>()
    var skip = 0
    do {
      // Depth 2 brings a poem's author and categories and, through them, their images.
      val page = lazyCdaClient.get().fetch(CDAEntry::class.java)
        .include(INCLUDE_DEPTH).skip(skip).limit(PAGE_SIZE).all()
      for (entry in page.items().filterIsInstance<CDAEntry>()) {
        when (EntityType.fromName(entry.contentType().id())) {
          EntityType.AUTHOR -> authors += ContentfulEntityMapper.toAuthor(entry)
          EntityType.POEM -> poems += ContentfulEntityMapper.toPoem(entry)
          EntityType.CATEGORY -> categories += ContentfulEntityMapper.toCategory(entry)
          // Entries of other content types are skipped.
          EntityType.UNKNOWN -> Unit
        }
      }
      // Advances by what arrived, e.g. with total 250, skip goes 0, 100, 200, 250 and stops; an
      // empty page stops the loop even below total.
      skip += page.items().size
    } while (page.items().isNotEmpty() && skip < page.total())

    dataBase.poemSaver().saveAll(authors, poems, categories)
  }
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

  companion object {
    private const val PAGE_SIZE = 100
    private const val INCLUDE_DEPTH = 2
  }
}
