/*
 * Builds a management-API entry from upload data, setting every field under the en-US locale.
 */
package com.selrilin.playingpoetry.data.db.dao

import com.contentful.java.cma.model.CMAEntry
import com.selrilin.playingpoetry.data.db.poem.PoemUploadData

object PoemCmaMapper {

  fun toCmaEntry(poem: PoemUploadData): CMAEntry {
    val entry = CMAEntry()
    entry.setField("title", "en-US", poem.title)
    entry.setField("text", "en-US", poem.text)
    entry.setField("releaseDate", "en-US", poem.releaseDate)

    // The author and categories are sent as entries holding only an id; a null category list still
    // sends an empty list.
    val authorLink = CMAEntry()
    authorLink.setId(poem.authorId)
    entry.setField("poemAuthor", "en-US", authorLink)

    val categories = mutableListOf<CMAEntry>()
    poem.categories?.forEach { category ->
      val categoryLink = CMAEntry()
      categoryLink.setId(category.categoryId)
      categories += categoryLink
    }
    entry.setField("categories", "en-US", categories)

    return entry
  }
}
