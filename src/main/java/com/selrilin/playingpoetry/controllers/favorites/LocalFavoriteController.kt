/*
 * Writes favorite marks for authors and poems to the local database. Each change runs as a
 * fire-and-forget Completable on the io scheduler, so the caller returns before the write runs and
 * gets no result back.
 */
package com.selrilin.playingpoetry.controllers.favorites

import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.author.AuthorFavorite
import com.selrilin.playingpoetry.data.db.poem.PoemFavorite
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class LocalFavoriteController(val localDb : PpDataBase) : FavoriteController {
    override fun toggleAuthorFavorite(authorId: String) {
        Completable.fromAction {
            // The read and the write run in one action, so the toggle decides from the row found
            // at that moment: no row inserts a favorite, and an existing row is deleted.
            val entity = localDb.authorDao().getAuthorFavorite(authorId)
            if (entity == null) {
                localDb.authorDao().insertAuthorFavorite(AuthorFavorite(authorId))
            } else {
                localDb.authorDao().deleteAuthorFavorite(entity)
            }
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    override fun setPoemFavorite(poemId: String, favorite: Boolean) {
        Completable.fromAction {
            if (favorite) {
                localDb.poemDao().insertFavorite(PoemFavorite(poemId))
            } else {
                // Unmarking looks the row up first and does nothing when no favorite exists.
                val entity = localDb.poemDao().findFavorite(poemId)
                entity?.let { localDb.poemDao().deleteFavorite(it) }
            }
        }.subscribeOn(Schedulers.io()).subscribe()
    }
}
