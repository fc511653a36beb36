/*
 * Declares a Dagger subcomponent for CategoriesDialogFragment and adds its builder, keyed by
 * class, to the injector-factory map. When the dialog requests injection, dagger.android creates
 * one subcomponent for that instance.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.CategoriesDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for CategoriesDialogFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributeCategoriesDialogFragmentInjector.CategoriesDialogFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributeCategoriesDialogFragmentInjector {

    private FragmentsInjectorModule_ContributeCategoriesDialogFragmentInjector() {}

    // Listing this interface in the module's subcomponents attribute is what lets the parent
    // component provide its Builder to the binding below.
    @Subcomponent
    public interface CategoriesDialogFragmentSubcomponent extends AndroidInjector<CategoriesDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CategoriesDialogFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(CategoriesDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(CategoriesDialogFragmentSubcomponent.Builder builder);
}
