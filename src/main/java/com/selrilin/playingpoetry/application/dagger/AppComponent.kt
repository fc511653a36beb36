/*
 * Declares the singleton-scoped root Dagger component that injects PlayingPoetryApplication,
 * combining Android support injection with AppModule and three more modules.
 */
package com.selrilin.playingpoetry.application.dagger

import com.selrilin.playingpoetry.application.PlayingPoetryApplication
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, ActivitiesInjectorModule::class, FragmentsInjectorModule::class, ServicesInjectorModule::class])
interface AppComponent : AndroidInjector<PlayingPoetryApplication> {
    /**
     * The builder takes the application as its seed, so AppModule can receive
     * PlayingPoetryApplication as a parameter.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PlayingPoetryApplication>()


}
