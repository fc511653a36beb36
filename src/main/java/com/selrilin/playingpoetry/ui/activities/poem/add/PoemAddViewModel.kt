/*
 * Adds a user's poem: addPoem builds upload data from the form fields and the checked categories.
 * It then either uploads the poem and saves it locally under the id the server returns, or saves
 * it locally under a random UUID. Each path ends by setting a PoemAddResult on the result
 * LiveData, and a missing network or a failed upload sets a status without saving anything. Author
 * and category lists are LiveData created lazily and cached, and categories must be loaded through
 * getCategories before addPoem for the checked items to count.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add

import android.annotation.SuppressLint

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.selrilin.playingpoetry.data.db.PpDataBase
import com.selrilin.playingpoetry.data.db.management.PoemUploader
import com.selrilin.playingpoetry.data.db.author.AuthorSelection
import com.selrilin.playingpoetry.data.db.category.Category
import com.selrilin.playingpoetry.data.db.poem.PoemAddedByUser
import com.selrilin.playingpoetry.data.db.poem.PoemEntity
import com.selrilin.playingpoetry.data.db.poem.PoemUploadData
import com.selrilin.playingpoetry.ui.adapter.PoemAddCategory

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.util.UUID

/**
 * Results go out through one LiveData; each add ends in exactly one status.
 */
class PoemAddViewModel(
        private val localDb: PpDataBase,
        private val uploadController: PoemUploader
) : ViewModel() {

    /**
     * Holds the upload subscription, so onCleared can stop it.
     */
    private val disposables = CompositeDisposable()

    /**
     * The only output channel, which the screen observes through getResult.
     */
    private val result = MutableLiveData<PoemAddResult>()

    /**
     * Created on the first getAuthors call and reused afterwards.
     */
    private var authors: LiveData<List<AuthorSelection>>? = null

    /**
     * getSelectedCategories also reads this, so the isChecked flags on its current value decide
     * which categories a new poem gets.
     */
    private var categories: LiveData<Set<PoemAddCategory>>? = null

    //Saved state for editing activity
    private var selectedAuthorId: String? = null

    /**
     * @return ID of the author picked for the poem being added
     */
    fun getSelectedAuthorId(): String? {
        return selectedAuthorId
    }

    /**
     * Set the author ID for the poem being added
     * @param authorId ID of the picked author
     */
    fun setSelectedAuthorId(authorId: String?) {
        selectedAuthorId = authorId
    }

    fun getResult(): MutableLiveData<PoemAddResult> = this.result

    fun getAuthors(): LiveData<List<AuthorSelection>> {
        if (authors == null) {
            authors = localDb.authorDao().observeAuthorSelections()
        }
        // The !! holds because the field was just set if it was null and is never assigned null.
        return this.authors!!
    }

    /**
     * Categories map to selectable items with the mapper below, cached like getAuthors.
     */
    fun getCategories(): LiveData<Set<PoemAddCategory>> {
        if (categories == null) {
            categories = Transformations.map(
                    localDb.categoryDao().observeAllCategories(),
                    CategorySelectionMapper
            )
        }
        return this.categories!!
    }

    @SuppressLint("CheckResult")
    private fun uploadPoem(poem: PoemUploadData) {

        // The upload runs on the io scheduler, and its callbacks come back on the main thread,
        // where setting result.value is allowed.
        disposables.add(
                uploadController.upload(poem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<String>() {
                            override fun onSuccess(uploadedId: String) {
                                // The id returned by the upload becomes the local poem id, so the
                                // local and global copies share one id.
                                saveLocally(poemId = uploadedId, savedGlobally = true, poemData = poem)
                            }

                            // A failed upload saves nothing: the screen offers trying again or
                            // saving locally.
                            override fun onError(e: Throwable) {
                                result.value = PoemAddResult(status = PoemAddStatus.ERROR_UPLOADING_GLOBAL_DB)
                            }

                        })
        )

    }

    private fun saveLocally(
            poemId: String,
            savedGlobally: Boolean,
            poemData: PoemUploadData
    ) {
        // One timestamp serves as both the poem's updatedDate and the time in the PoemAddedByUser
        // record.
        val currentTime = System.currentTimeMillis()
        val poem = PoemEntity(
                poemId,
                poemData.title,
                poemData.text,
                poemData.releaseDate,
                poemData.categories,
                poemData.authorId,
                paid = false,
                updatedDate = currentTime
        )
        // The poem and its added-by-user record are written in one savePoemWithUser call off the
        // main thread.
        Completable.fromAction { localDb.poemSaver().savePoemWithUser(poem, PoemAddedByUser(poemId, currentTime)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        // The flag picks the success status: for example, the UUID path passes
                        // false and gets SAVED_ONLY_LOCAL_DB along with the new id and title.
                        val status = if (savedGlobally) PoemAddStatus.SAVED_GLOBAL_AND_LOCAL_DB else PoemAddStatus.SAVED_ONLY_LOCAL_DB
                        result.value = PoemAddResult(status, poem.poemId, poem.title)
                    }

                    override fun onError(e: Throwable) {
                        // A failed local save reports no id or title.
                        result.value = PoemAddResult(status = PoemAddStatus.ERROR_SAVING_TO_LOCAL_DB)
                    }
                })
    }

    private fun getSelectedCategories(): List<Category>? {
        // Stays null when categories were never requested or are not yet loaded and no fallback
        // item exists.
        var selected: List<Category>? = null
        this.categories?.let {
            if (it.value != null) {
                // For example, three loaded items with only the second checked give a one-element
                // list holding its Category.
                selected = it.value?.filter { it.isChecked }?.map { it.category }
            }
        }
        // Nothing checked: fall back to the predefined category, if present
        if (selected.isNullOrEmpty()) {
            this.categories?.let {
                // The fallback looks up a fixed category id among the loaded items; if that id is
                // absent, the result stays null or empty.
                it.value?.firstOrNull { it.category.categoryId == "8nlGlGDeYEqm2aeieIEQi" }?.category?.also {
                    selected = listOf(it)
                }
            }
        }
        return selected
    }


    override fun onCleared() {
        // Disposing stops a pending upload from setting result after the ViewModel is cleared.
        disposables.dispose()
        disposables.clear()
        super.onCleared()
    }

    fun addPoem(
            networkIsAvailable: Boolean,
            shouldUploadToGlobal: Boolean,
            title: String,
            releaseDate: String,
            text: String,
            authorId: String
    ) {
        // Categories are read at this moment, so checks made after this call do not affect this
        // poem.
        val poem = PoemUploadData(
                title,
                text,
                releaseDate,
                authorId,
                getSelectedCategories()
        )

        // Three outcomes: upload when it is requested and the device is online, a
        // connection-required status when it is requested but offline, and otherwise a local-only
        // save.
        if (shouldUploadToGlobal) {
            if (networkIsAvailable) {
                uploadPoem(poem)
            } else {
                // Nothing is saved in this case.
                result.value = PoemAddResult(status = PoemAddStatus.INTERNET_CONNECTION_REQUIRED)
            }

        } else {
            // Without an upload there is no server id, so a random UUID string becomes the poem
            // id.
            saveLocally(
                    poemId = UUID.randomUUID().toString(),
                    savedGlobally = false,
                    poemData = poem
            )
        }
    }

    /**
     * Private mapper (transformer) of categories to selectable items
     */
    private object CategorySelectionMapper : Function<List<Category>, Set<PoemAddCategory>> {
        override fun apply(input: List<Category>): Set<PoemAddCategory> {
            return input.toSelections()
        }

        /**
         * toSet keeps the list order and drops items that compare equal.
         */
        fun List<Category>.toSelections(): Set<PoemAddCategory> =
                map { a ->
                    PoemAddCategory(a)
                }.toSet()
    }
}
