/*
 * Declares a Dagger subcomponent for ProfileFragment and adds its builder to the injector-factory
 * map, keyed by ProfileFragment.class. Injection of a ProfileFragment instance is dispatched
 * through this entry.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.fragments.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for ProfileFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributeProfileFragmentInjector.ProfileFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributeProfileFragmentInjector {

    // The constructor is private because the module is abstract and holds only a binding. Nothing
    // needs to construct it.
    private FragmentsInjectorModule_ContributeProfileFragmentInjector() {}

    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ProfileFragmentSubcomponent.Builder builder);
}
