/*
 * States the update ViewModel publishes and DatabaseFragment renders.
 */
package com.selrilin.playingpoetry.ui.fragments.database

enum class DatabaseUpdateState { DOWNLOAD_DB_NOT_NEED, INTERNET_CONNECTION_REQUIRED, UPDATE_DB_STARTED, UPDATE_DB_FINISHED, UPDATE_DB_ERROR_OCCURRED }
