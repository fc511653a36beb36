/*
 * Startup steps and outcomes that StartViewModel emits and StartActivity displays.
 */
package com.selrilin.playingpoetry.ui.activities.start

enum class StartStatus {
    START_PROCESS_FINISHED,
    INTERNET_CONNECTION_REQUIRED,
    DOWNLOAD_DB_STARTED,
    DOWNLOAD_DB_FINISHED,
    LOOKING_FOR_UPDATE_STARTED,
    ERROR_OCCURRED
}
