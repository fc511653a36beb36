/*
 * Declares a Dagger subcomponent that injects AboutAppFragment and registers its builder under
 * AboutAppFragment.class in the fragment injector-factory map. dagger.android uses the fragment's
 * class to find the builder that injects it.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.fragments.aboutapp.AboutAppFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for AboutAppFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributeAboutAppFragmentInjector.AboutAppFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributeAboutAppFragmentInjector {

    private FragmentsInjectorModule_ContributeAboutAppFragmentInjector() {}

    @Subcomponent
    public interface AboutAppFragmentSubcomponent extends AndroidInjector<AboutAppFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutAppFragment> {}
    }

    // Only one binding per key may go into this map. A second contribution for
    // AboutAppFragment.class would make Dagger report a duplicate map key.
    @Binds
    @IntoMap
    @ClassKey(AboutAppFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AboutAppFragmentSubcomponent.Builder builder);
}
