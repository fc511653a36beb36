/*
 * Declares a Dagger subcomponent that can inject a SettingsActivity. It places that subcomponent's
 * builder into the map of injector factories, keyed by the SettingsActivity class, so
 * dagger.android can pick the matching injector from the activity's runtime class.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.profile.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a Subcomponent for the SettingsActivity
 */
@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeSettingsActivityInjector {

    private ActivitiesInjectorModule_ContributeSettingsActivityInjector() {}

    @Subcomponent
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends   AndroidInjector.Builder<SettingsActivity> { }
    }

    /**
     * Dagger writes the body of this method. Binding the builder as a Factory is valid because
     * AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SettingsActivitySubcomponent.Builder builder);
}
