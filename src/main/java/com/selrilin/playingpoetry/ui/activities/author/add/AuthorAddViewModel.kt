/*
 * Keeps the picked image path and saves a new author under a random UUID into the local database
 * on an IO thread, then posts the UUID, or null on failure, to saveResult on the main thread.
 * setImagePath must be called before saveAuthor for the photo to be stored; otherwise an empty
 * path is saved.
 */
package com.selrilin.playingpoetry.ui.activities.author.add

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.author.AuthorAddedByUserEntity
import com.selrilin.playingpoetry.data.db.author.AuthorEntity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.UUID

class AuthorAddViewModel(private val localDb: PpDataBase) : ViewModel() {

    private var imagePath: String? = null

    private val saveResult: MutableLiveData<String> = MutableLiveData()

    fun setImagePath(path: String?) {
        imagePath = path
    }

    @SuppressLint("CheckResult")
    fun saveAuthor(firstName: String, lastName: String, midName: String?, birthYear: String?, deathYear: String?) {
        // One UUID keys both the author row and the added-by-user row, and is the value reported
        // to observers.
        val uuid = UUID.randomUUID().toString()

        val author = AuthorEntity(

                uuid,

                firstName,

                lastName,

                midName,

                imagePath ?: "",

                "",

                birthYear,

                deathYear,

                null

        )

        // The added-by-user row records the save time as epoch milliseconds.
        val addedByUser = AuthorAddedByUserEntity(

                uuid,

                Date().time

        )

        // Both rows go through one DAO call; results are observed on the main thread, since
        // LiveData's value setter must be called there.
        Completable.fromAction {

            localDb.authorDao().insertAuthorWithUser(author, addedByUser)

        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    saveResult.value = uuid
                }, { _ ->
                    saveResult.value = null
                })

    }

    fun getSaveResult() = saveResult

}
