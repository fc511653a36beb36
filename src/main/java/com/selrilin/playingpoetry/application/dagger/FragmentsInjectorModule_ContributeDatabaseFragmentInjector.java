/*
 * Declares a Dagger subcomponent for DatabaseFragment and puts its builder into the
 * injector-factory map under DatabaseFragment.class. That fragment gets its dependencies through
 * this entry.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.fragments.database.DatabaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for DatabaseFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributeDatabaseFragmentInjector.DatabaseFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributeDatabaseFragmentInjector {

    private FragmentsInjectorModule_ContributeDatabaseFragmentInjector() {}

    @Subcomponent
    public interface DatabaseFragmentSubcomponent extends AndroidInjector<DatabaseFragment> {
        /**
         * Extending AndroidInjector.Builder gives seedInstance and build. The seeded
         * DatabaseFragment becomes available inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DatabaseFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(DatabaseFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(DatabaseFragmentSubcomponent.Builder builder);
}
