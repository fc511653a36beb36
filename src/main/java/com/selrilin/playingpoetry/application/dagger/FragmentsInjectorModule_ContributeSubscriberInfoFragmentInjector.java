/*
 * Declares a Dagger subcomponent for SubscriberInfoFragment and registers its builder in the
 * injector-factory map under SubscriberInfoFragment.class. dagger.android creates the subcomponent
 * when that fragment is injected.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.fragments.subscription.SubscriberInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for SubscriberInfoFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributeSubscriberInfoFragmentInjector.SubscriberInfoFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributeSubscriberInfoFragmentInjector {

    private FragmentsInjectorModule_ContributeSubscriberInfoFragmentInjector() {}

    // Each injected fragment instance gets its own subcomponent built from this Builder, seeded
    // with that instance, and then discarded after injection.
    @Subcomponent
    public interface SubscriberInfoFragmentSubcomponent extends AndroidInjector<SubscriberInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubscriberInfoFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(SubscriberInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SubscriberInfoFragmentSubcomponent.Builder builder);
}
