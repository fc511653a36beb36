/*
 * Declares a Dagger subcomponent for StartActivity and contributes its builder to the class-keyed
 * map of injector factories. When a StartActivity asks to be injected, the lookup by its class
 * builds this subcomponent and fills its fields.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.start.StartActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a Subcomponent for the StartActivity
 */
@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeStartActivityInjector.StartActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeStartActivityInjector {

    /**
     * The constructor is private so no instance is ever made. Dagger reads only the annotations
     * and abstract bindings.
     */
    private ActivitiesInjectorModule_ContributeStartActivityInjector() {}

    @Subcomponent
    public interface StartActivitySubcomponent extends AndroidInjector<StartActivity> {
        @Subcomponent.Builder
        abstract class Builder extends   AndroidInjector.Builder<StartActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(StartActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(StartActivitySubcomponent.Builder builder);
}
