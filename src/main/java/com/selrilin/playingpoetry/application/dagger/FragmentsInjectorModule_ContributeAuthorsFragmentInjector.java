/*
 * Declares a Dagger subcomponent that injects AuthorListFragment and contributes its builder to
 * the injector-factory map under AuthorListFragment.class. The lookup happens when that fragment
 * requests injection.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.fragments.authors.AuthorListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for AuthorListFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributeAuthorsFragmentInjector.AuthorsFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributeAuthorsFragmentInjector {

    private FragmentsInjectorModule_ContributeAuthorsFragmentInjector() {}

    // The subcomponent type is named for authors but injects AuthorListFragment. The map key below
    // must use that same class.
    @Subcomponent
    public interface AuthorsFragmentSubcomponent extends AndroidInjector<AuthorListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthorListFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(AuthorListFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(AuthorsFragmentSubcomponent.Builder builder);
}
