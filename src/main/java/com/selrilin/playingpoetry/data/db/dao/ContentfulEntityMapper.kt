/*
 * Turns Contentful delivery entries into Room entities for authors, poems and categories. toPoem
 * reuses toCategory for each linked category entry and reads the author id from the linked
 * poemAuthor entry. Image fields go through buildImageUrl.
 */
package com.selrilin.playingpoetry.data.db.dao

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.selrilin.playingpoetry.data.db.author.AuthorEntity
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.data.db.poem.PoemEntity

object ContentfulEntityMapper {
  // the update timestamp is not parsed, every poem gets 0
  private fun parseTimestamp(updatedAt: String): Long {
    return 0L
  }

  private fun buildImageUrl(asset: CDAAsset?): String {
    // The asset url has no scheme, so "https:" is put in front; a missing asset gives an empty
    // url.
    return asset?.let { String.format("https:%s", it.url()) } ?: ""
  }

  /**
   * firstName and lastName are copied as read; the other text fields fall back to an empty string
   * when absent.
   */
  fun toAuthor(entry: CDAEntry): AuthorEntity {
    return AuthorEntity(
      authorId = entry.id(),
      firstName = entry.getField("firstName"),
      lastName = entry.getField("lastName"),
      middleName = entry.getField("middleName") ?: "",
      avatarUrl = buildImageUrl(entry.getField("avatar")),
      lifePeriod = entry.getField("lifePeriod") ?: "",
      birthDate = entry.getField("birthDate") ?: "",
      deathDate = entry.getField("deathDate") ?: "",
      wikipediaUrl = entry.getField("wikipediaUrl") ?: ""
    )
  }

  fun toPoem(entry: CDAEntry): PoemEntity {
    // A missing categories field leaves this null, not an empty list.
    val categories = entry
      .getField<List<CDAEntry>?>("categories")
      ?.map { toCategory(it) }

    return PoemEntity(
      poemId = entry.id(),
      title = entry.getField("title"),
      text = entry.getField("text"),
      releaseDate = entry.getField("releaseDate") ?: "",
      categories = categories,
      authorId = entry.getField<CDAEntry>("poemAuthor").id(),
      paid = entry.getField("paid") ?: false,
      updatedDate = parseTimestamp(entry.getAttribute("updatedAt"))
    )
  }

  fun toCategory(entry: CDAEntry): Category {
    return Category(
      categoryId = entry.id(),
      title = entry.getField("title_ru"),
      imageUrl = buildImageUrl(entry.getField("image"))
    )
  }
}
