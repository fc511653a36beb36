/*
 * Keeps the local database version and its update time in shared preferences, and compares the
 * version with the one from remote config. isOutdated is true only when the remote value is
 * larger. updateVersion copies the remote value in, stamps the current time and reports the
 * version to the tracker.
 */
package com.selrilin.playingpoetry.data.db.version

import android.content.SharedPreferences

import com.selrilin.playingpoetry.controllers.remoteconfig.ConfigProvider
import com.selrilin.playingpoetry.tracking.Tracker
import com.selrilin.playingpoetry.tracking.event.startup.LocalDbVersionEvent

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class SharedPrefsDbVersionStore @Inject constructor(
  private val prefs: SharedPreferences,
  private val configController: ConfigProvider,
  private val tracker: Tracker
) : DbVersionStore {

  override val dbVersion: Long
    get() = prefs.getLong(DB_VERSION_PFEF_KEY, 0)

  override val lastUpdateTime: String
    get() {
      // With no stored time, the current time is formatted instead.
      val timeInMillis = prefs.getLong(DB_UPDATE_TIME_KEY, System.currentTimeMillis())
      val pattern = "dd-MM-yyyy HH:mm"
      val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
      return simpleDateFormat.format(timeInMillis)
    }

  override fun isEmpty() = dbVersion == 0L

  override fun isOutdated() = remoteDbVersion > dbVersion

  override fun updateVersion() {
    val remoteVersion = remoteDbVersion

    // The version event is sent only when an earlier version was stored, so the first fill is not
    // tracked; the user property is always set.
    if (!isEmpty()) {
      tracker.track(LocalDbVersionEvent(dbVersion = remoteVersion.toString()))
    }
    tracker.setUserProperty(USER_PROP_LOCAL_DB_VERSION, remoteVersion.toString())

    prefs.edit().putLong(DB_VERSION_PFEF_KEY, remoteVersion).apply()
    prefs.edit().putLong(DB_UPDATE_TIME_KEY, System.currentTimeMillis()).apply()
  }

  val remoteDbVersion
    get() = configController.getLong(DB_VERSION_KEY_CFG)

  companion object {
    private const val DB_VERSION_PFEF_KEY = "DB_VERSION_PFEF_KEY"
    private const val DB_UPDATE_TIME_KEY = "DB_UPDATE_TIME_KEY"
    private const val DB_VERSION_KEY_CFG = "db_version_ru"
    private const val USER_PROP_LOCAL_DB_VERSION = "local_db_version"
  }
}
