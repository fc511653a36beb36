/*
 * Starts the app process: hands the dependency graph to the dagger-android base class, then on
 * creation enables vector drawables from resources for compat views, starts Firebase, runs
 * NotificationSetup and, on Android O or later, creates a notification channel.
 */
package com.selrilin.playingpoetry.application

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.selrilin.playingpoetry.application.dagger.DaggerAppComponent
import com.selrilin.playingpoetry.controllers.notification.NotificationChannelCreator
import com.selrilin.playingpoetry.controllers.notification.NotificationSetup
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

class PlayingPoetryApplication : DaggerApplication() {
    companion object

    private fun setupDefaults() {
    }


    override fun applicationInjector(): AndroidInjector<PlayingPoetryApplication> = DaggerAppComponent.builder().create(this)

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setupDefaults()
        // Starts FirebaseApp from the app's own settings in res/values/firebase.xml, if not yet started.
        FirebaseApp.initializeApp(this)
        NotificationSetup.setup()
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelCreator.createChannel(applicationContext)
        }

    }
}
