/*
 * Declares a Dagger subcomponent that injects SubscriptionPlansFragment and puts its builder into
 * the class-keyed injector-factory map. The subcomponent is named for subscriptions, but the map
 * key is SubscriptionPlansFragment.class.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.fragments.subscription.SubscriptionPlansFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for SubscriptionPlansFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributeSubscriptionFragmentInjector.SubscriptionFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributeSubscriptionFragmentInjector {

    private FragmentsInjectorModule_ContributeSubscriptionFragmentInjector() {}

    @Subcomponent
    public interface SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionPlansFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubscriptionPlansFragment> {}
    }

    // Binding the Builder into the map adds no new object. Dagger treats it as the Factory for the
    // SubscriptionPlansFragment key.
    @Binds
    @IntoMap
    @ClassKey(SubscriptionPlansFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SubscriptionFragmentSubcomponent.Builder builder);
}
