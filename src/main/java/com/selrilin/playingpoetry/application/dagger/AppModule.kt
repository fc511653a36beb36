/*
 * Provides app-wide singletons built from the application instance: its Context and one private
 * SharedPreferences file. It also pulls in the data, view-model, controller and tracking modules,
 * so their bindings join the same component.
 */
package com.selrilin.playingpoetry.application.dagger

import android.content.Context
import android.content.SharedPreferences
import com.selrilin.playingpoetry.application.PlayingPoetryApplication
import com.selrilin.playingpoetry.controllers.ControllersModule
import com.selrilin.playingpoetry.data.DataModule
import com.selrilin.playingpoetry.tracking.TrackingModule
import com.selrilin.playingpoetry.ui.ViewModelModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(DataModule::class), (ViewModelModule::class), (ControllersModule::class), (TrackingModule::class)])
class AppModule {

    @Provides
    @Singleton
    fun provideContext(app: PlayingPoetryApplication): Context {
        // Returns the application context rather than any activity, so singletons that hold it
        // keep no screen alive.
        return app.applicationContext
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // The file name is the package name plus "_pref"; for example, package a.b gives file
        // a.b_pref. Every injected SharedPreferences is this one file.
        return context.getSharedPreferences(context.packageName + "_pref", Context.MODE_PRIVATE)
    }

}
