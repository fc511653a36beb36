package com.selrilin.playingpoetry.data.db.version

/**
 * Keeps the version of the local poem database and when it was last updated.
 */
interface DbVersionStore {
  /**
   * @return the stored db version
   * @return 0 if no db version has been stored
   */
  val dbVersion: Long

  /**
   * @return the time of the last db version update, formatted as dd-MM-yyyy HH:mm
   */
  val lastUpdateTime: String

  /**
   * @return true if no db version has been stored
   */
  fun isEmpty(): Boolean

  /**
   * True when the remote config reports a newer version than the stored one.
   */
  fun isOutdated(): Boolean

  fun updateVersion()
}
