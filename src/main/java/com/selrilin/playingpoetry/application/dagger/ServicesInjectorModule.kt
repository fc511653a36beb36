/*
 * An empty Dagger module that AppComponent includes; it contributes no bindings.
 */
package com.selrilin.playingpoetry.application.dagger

import dagger.Module

@Module
interface ServicesInjectorModule
