/*
 * Lets the user enter an author's names and life years, optionally attach a header photo, and save
 * the author through AuthorAddViewModel. The photo path runs from the header button through a
 * storage permission check (request code 2) to an image picker (request code 1); onActivityResult
 * turns the returned URI into a file path, hands it to the view model and shows it with Glide. The
 * save button checks the first and last names, shows a progress bar and calls saveAuthor; the
 * observer registered in onCreate hides the bar and, on a non-null id, clears the form and shows a
 * dialog that can open PoemAddActivity for the new author or finish. Back and Cancel both go
 * through a quit confirmation dialog.
 */
package com.selrilin.playingpoetry.ui.activities.author.add

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selrilin.playingpoetry.ResourceIds.ViewIds
import com.selrilin.playingpoetry.application.glide.GlideRequestsUtil
import com.selrilin.playingpoetry.ru.R
import com.selrilin.playingpoetry.tracking.event.browsing.AuthorAddEvent
import com.selrilin.playingpoetry.ui.activities.CollapsingToolbarActivity
import com.selrilin.playingpoetry.ui.activities.poem.add.PoemAddActivity
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.PoemQuitDialog
import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.QuitOrSaveKind

class AuthorAddActivity : CollapsingToolbarActivity() {

    companion object {
        /**
         * Both names must hold at least one non-whitespace character, so "Anna" with "  " fails;
         * the middle name and the years are passed on unchecked, possibly as empty strings.
         */
        private fun hasRequiredNames(firstName: String, lastName: String) =
                !(firstName.isBlank() || lastName.isBlank())
    }

    /**
     * Set in onCreate right after setupForm; the click listeners only read it when clicked, which
     * cannot happen before onCreate returns.
     */
    private lateinit var viewModel: AuthorAddViewModel

    override fun getHeaderLayoutId(): Int = R.layout.act_collapsing_header_author_add

    /**
     * These three authority checks let resolveFilePath pick how a document URI from the system
     * picker is mapped to a path.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Inflates the form into the collapsing layout's root frame, so it must run before any lookup
     * of the form's views by id.
     */
    private fun setupForm() {
        LayoutInflater.from(this).inflate(
                R.layout.frg_author_add,
                findViewById<FrameLayout>(ViewIds.act_collapsing_root_layout), true)
        (findViewById<TextView>(ViewIds.act_collapsing_toolbar_title)).text = getString(R.string.act_author_add_collapsed_toolbar_title)

        findViewById<ImageView>(ViewIds.act_collapsing_header_add_photo_btn).setOnClickListener {
            requestStoragePermission()
        }
        // Cancel reuses onBackPressed, so it gets the same quit confirmation as the back key.
        findViewById<Button>(ViewIds.act_author_add_button_cancel).setOnClickListener {
            onBackPressed()
        }
        findViewById<Button>(ViewIds.act_author_add_button_save).setOnClickListener {
            val firstName = findViewById<EditText>(ViewIds.act_author_add_fist_name).text.toString()
            val lastName = findViewById<EditText>(ViewIds.act_author_add_last_name).text.toString()
            val midName = findViewById<EditText>(ViewIds.act_author_add_middle_name).text.toString()
            val birthYear = findViewById<EditText>(ViewIds.act_author_add_birth_date).text.toString()
            val deathYear = findViewById<EditText>(ViewIds.act_author_add_death_date).text.toString()
            if (!hasRequiredNames(firstName, lastName)) {
                Toast.makeText(this, R.string.act_poem_add_toast_fill_all_fields_txt, Toast.LENGTH_SHORT).show()
            } else {
                // The bar stays visible until the saveResult observer in onCreate hides it, on
                // success or failure.
                findViewById<ProgressBar>(ViewIds.act_author_add_save_progress).visibility = View.VISIBLE
                viewModel.saveAuthor(firstName, lastName, midName, birthYear, deathYear)
                tracker.track(AuthorAddEvent())
            }
        }
    }

    // Maps a picked image URI to a file system path, or null if it cannot be resolved.
    private fun resolveFilePath(uri: Uri): String? {
        // By default the original URI is queried with no filter; the document branches below
        // rewrite the URI, selection and arguments for the content query further down.
        var fileUri = uri
        var selection = ""
        var selectionArgs = arrayOf<String>()
        // Only document URIs go through these branches; plain content and file URIs fall straight
        // to the scheme checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(applicationContext, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // A document id looks like "primary:DCIM/a.jpg", so split[1] is the path relative
                // to external storage, giving ".../DCIM/a.jpg"; another volume, such as
                // "1A2B-3C4D:DCIM/a.jpg", is mounted under /storage. An id without a colon throws
                // here and is caught by the caller.
                val split = docId.split(":")
                return if ("primary".equals(split[0], ignoreCase = true)) "${Environment.getExternalStorageDirectory()}/${split[1]}" else "/storage/${split[0]}/${split[1]}"
            } else if (isDownloadsDocument(uri)) {
                // A downloads document id is parsed as a long, so a non-numeric id throws
                // NumberFormatException, which onActivityResult catches.
                val id = DocumentsContract.getDocumentId(uri)
                fileUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id))
            } else if (isMediaDocument(uri)) {
                // An id such as "image:42" gives type "image", switching to the shared images
                // table with selection "_id=?" and argument "42"; for other types the document URI
                // is kept but the same selection is still applied.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                val type = split[0]
                if ("image" == type) {
                    fileUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                selection = "_id=?"
                selectionArgs = arrayOf(split[1])
            }
        }
        // Reads the DATA column of the first matching row, or null when there are no rows; the
        // cursor is closed in finally, even if the column lookup throws.
        if ("content".equals(fileUri.scheme, ignoreCase = true)) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(fileUri, projection, selection, selectionArgs, null)
            if (cursor != null) {
                try {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    return if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
                } finally {
                    cursor.close()
                }
            }
        } else if ("file".equals(fileUri.scheme, ignoreCase = true)) {
            return fileUri.path
        }
        // Other schemes, or a null cursor, end here; the caller treats null like a blank path and
        // shows an error toast.
        return null
    }

    /**
     * Request code 2 is matched in onRequestPermissionsResult; when the permission is already held
     * the picker opens at once.
     */
    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2)
        } else {
            openImagePicker()
        }
    }

    private fun openImagePicker() {
        // Both branches use request code 1, which onActivityResult handles; from KitKat on the
        // picker is limited to JPEG and PNG through EXTRA_MIME_TYPES.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            startActivityForResult(intent, 1)
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            val mimeTypes = arrayOf("image/jpeg", "image/png")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Called after a successful save, so the form is empty if the user comes back from
     * PoemAddActivity.
     */
    private fun clearInputFields() {
        findViewById<EditText>(ViewIds.act_author_add_fist_name).text.clear()
        findViewById<EditText>(ViewIds.act_author_add_last_name).text.clear()
        findViewById<EditText>(ViewIds.act_author_add_middle_name).text.clear()
        findViewById<EditText>(ViewIds.act_author_add_birth_date).text.clear()
        findViewById<EditText>(ViewIds.act_author_add_death_date).text.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            // A cancelled pick or a result without an intent is ignored without a message.
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    // A result with no URI throws here and ends in the same error toast as a
                    // failed lookup.
                    val selectedImageUri = data.data!!
                    val filePath = resolveFilePath(selectedImageUri)
                    if (filePath.isNullOrBlank()) {
                        Toast.makeText(this, R.string.common_text_error, Toast.LENGTH_SHORT).show()
                    } else {
                        // The path is stored before saving, so only a later saveAuthor call picks
                        // it up; the gradient is hidden so the loaded photo shows unshaded.
                        viewModel.setImagePath(filePath)
                        findViewById<View>(ViewIds.act_collapsing_header_gradient).visibility = View.INVISIBLE
                        GlideRequestsUtil.with(this).load(filePath)
                                .placeholder(R.drawable.placeholder_square_640).error(R.drawable.placeholder_square_640)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(findViewById<ImageView>(ViewIds.act_add_author_header_image))
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, R.string.common_text_error, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only the positive button calls the superclass and leaves; any other choice keeps the
     * activity open with its input.
     */
    override fun onBackPressed() {
        PoemQuitDialog(

                this,

                DialogInterface.OnClickListener { _, which ->

                    if (which == DialogInterface.BUTTON_POSITIVE) {

                        super.onBackPressed()

                    }

                },

                QuitOrSaveKind.QUIT

        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupForm()

        // The observer must be registered after setupForm, because it reads views inflated
        // there.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AuthorAddViewModel::class.java)
        // A null id, which the view model posts when the insert fails, only hides the progress
        // bar.
        viewModel.getSaveResult().observe(this, Observer<String> { id ->
            findViewById<ProgressBar>(ViewIds.act_author_add_save_progress).visibility = View.GONE
            if (id != null) {
                clearInputFields()

                PoemQuitDialog(

                        this,

                        DialogInterface.OnClickListener { _, which ->

                            when (which) {

                                // Opens PoemAddActivity for the new author without finishing, so
                                // this activity stays beneath it; the neutral button finishes
                                // instead.
                                DialogInterface.BUTTON_POSITIVE -> {

                                    PoemAddActivity.start(this, id)

                                }

                                DialogInterface.BUTTON_NEUTRAL -> {

                                    finish()

                                }

                            }

                        },

                        QuitOrSaveKind.SAVED_TO_LOCAL_DB

                ).show()

            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 2) {
            // An empty result array, as when the request is interrupted, or a denial leaves the
            // picker closed.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

}
