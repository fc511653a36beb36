package com.selrilin.playingpoetry.ui.activities.poem.add

/**
 * Description poem add result for UI controller
 */
enum class PoemAddStatus {
    /**
     * Adding process has been started
     */
    START_ADDING,

    /**
     * Internet connection is required for uploading poem to global DB
     */
    INTERNET_CONNECTION_REQUIRED,

    /**
     * Uploading to global DB has been ended with error
     */
    ERROR_UPLOADING_GLOBAL_DB,

    /**
     * Poem has saved both global and local DBs successfully
     */
    SAVED_GLOBAL_AND_LOCAL_DB,

    /**
     * Poem has saved locally, but not uploaded to global DB
     */
    SAVED_ONLY_LOCAL_DB,

    /**
     * Saving to local DB has been ended with error
     */
    ERROR_SAVING_TO_LOCAL_DB
}
