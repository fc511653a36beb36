/*
 * Declares a Dagger subcomponent that injects PoemsFragment and registers its builder under
 * PoemsFragment.class in the injector-factory map. dagger.android uses the map to inject that
 * fragment.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.fragments.poems.PoemsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for PoemsFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributePoemsFragmentInjector.PoemsFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributePoemsFragmentInjector {

    private FragmentsInjectorModule_ContributePoemsFragmentInjector() {}

    @Subcomponent
    public interface PoemsFragmentSubcomponent extends AndroidInjector<PoemsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PoemsFragment> {}
    }

    // Dagger writes the body. The return type is a wildcard Factory so entries for different
    // fragment types can share one map.
    @Binds
    @IntoMap
    @ClassKey(PoemsFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PoemsFragmentSubcomponent.Builder builder);
}
