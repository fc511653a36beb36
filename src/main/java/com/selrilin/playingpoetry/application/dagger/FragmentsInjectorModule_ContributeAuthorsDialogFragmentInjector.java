/*
 * Declares a Dagger subcomponent for AuthorsDialogFragment and contributes its builder to the
 * class-keyed injector-factory map. The dialog fragment is then injected through the same
 * class-based lookup as the other fragments.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.poem.add.dlg.AuthorsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for AuthorsDialogFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributeAuthorsDialogFragmentInjector.AuthorsDialogFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributeAuthorsDialogFragmentInjector {

    // The constructor is private because the module exists only as a holder for annotations and an
    // abstract binding, and it is never instantiated.
    private FragmentsInjectorModule_ContributeAuthorsDialogFragmentInjector() {}

    @Subcomponent
    public interface AuthorsDialogFragmentSubcomponent extends AndroidInjector<AuthorsDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthorsDialogFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(AuthorsDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AuthorsDialogFragmentSubcomponent.Builder builder);
}
