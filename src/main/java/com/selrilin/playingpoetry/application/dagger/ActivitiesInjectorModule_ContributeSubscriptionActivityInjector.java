/*
 * Declares a Dagger subcomponent that injects SubscriptionActivity and adds its builder, keyed by
 * SubscriptionActivity.class, to the map of injector factories. dagger.android consults that map
 * each time an activity is injected.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.subscription.SubscriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a Subcomponent for the SubscriptionActivity
 */
@dagger.Module(subcomponents = ActivitiesInjectorModule_ContributeSubscriptionActivityInjector.SubscriptionActivitySubcomponent.class)
public abstract class ActivitiesInjectorModule_ContributeSubscriptionActivityInjector {

    private ActivitiesInjectorModule_ContributeSubscriptionActivityInjector() {}

    @Subcomponent
    public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
        /**
         * The builder seeds the activity instance it receives before it builds the subcomponent.
         * That way the activity itself can be injected into its own dependencies.
         */
        @Subcomponent.Builder
        abstract class Builder extends   AndroidInjector.Builder<SubscriptionActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(SubscriptionActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SubscriptionActivitySubcomponent.Builder builder);
}
