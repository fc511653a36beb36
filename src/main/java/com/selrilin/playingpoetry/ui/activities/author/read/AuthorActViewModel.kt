/*
 * Keeps one observed detailed author from the local database and erases that author's data on an
 * IO thread.
 */
package com.selrilin.playingpoetry.ui.activities.author.read

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.author.AuthorSelectionDetailed

class AuthorActViewModel(private val localDb: PpDataBase) : ViewModel() {

	private var authorLiveData: LiveData<AuthorSelectionDetailed?>? = null

	fun getAuthor(id: String): LiveData<AuthorSelectionDetailed?>? {
		// Only the first id is used; later calls hand back the same stream, even when given a
		// different id.
		if (authorLiveData == null) {
			authorLiveData = localDb.authorDao().observeAuthorDetailed(id)
		}

		return authorLiveData
	}

	// deletes the currently loaded author in the background
	@SuppressLint("CheckResult")
	fun deleteAddedByUserAuthor() {
		// Does nothing until getAuthor has run and the stream holds a value, since the id is read
		// from that value.
		io.reactivex.Completable.fromAction(io.reactivex.functions.Action { authorLiveData?.value?.authorId?.also { localDb.localDataCleaner().deleteAuthorData(it) } })
			.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe()
	}
}
