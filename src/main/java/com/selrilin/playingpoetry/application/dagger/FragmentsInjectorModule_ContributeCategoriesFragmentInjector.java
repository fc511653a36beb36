/*
 * Declares a Dagger subcomponent that injects CategoriesFragment and registers its builder in the
 * class-keyed injector-factory map. dagger.android picks the entry by the fragment's class.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.fragments.categories.CategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for CategoriesFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributeCategoriesFragmentInjector.CategoriesFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributeCategoriesFragmentInjector {

    private FragmentsInjectorModule_ContributeCategoriesFragmentInjector() {}

    @Subcomponent
    public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CategoriesFragment> {}
    }

    // The ClassKey must match the fragment class exactly. An instance whose class has no entry in
    // the map finds no injector.
    @Binds
    @IntoMap
    @ClassKey(CategoriesFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CategoriesFragmentSubcomponent.Builder builder);
}
