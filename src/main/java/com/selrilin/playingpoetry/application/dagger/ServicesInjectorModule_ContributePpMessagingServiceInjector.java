/*
 * Declares a Dagger subcomponent that injects PpMessagingService and contributes its builder to
 * the injector-factory map under PpMessagingService.class. The service is injected through this
 * class-keyed lookup, just as the activities and fragments are.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.controllers.notification.PpMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a Subcomponent for the PpMessagingService
 */
@dagger.Module(subcomponents = ServicesInjectorModule_ContributePpMessagingServiceInjector.PpMessagingServiceSubcomponent.class)
public abstract class ServicesInjectorModule_ContributePpMessagingServiceInjector {

    private ServicesInjectorModule_ContributePpMessagingServiceInjector() {}

    @Subcomponent
    public interface PpMessagingServiceSubcomponent extends AndroidInjector<PpMessagingService> {
        @Subcomponent.Builder
        abstract class Builder extends   AndroidInjector.Builder<PpMessagingService> { }
    }

    /**
     * Dagger writes the body. The entry lands in the map that dagger.android consults for
     * services, keyed by the service's class.
     */
    @Binds
    @IntoMap
    @ClassKey(PpMessagingService.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PpMessagingServiceSubcomponent.Builder builder);
}
