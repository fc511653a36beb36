/*
 * Declares a Dagger subcomponent for SettingsDialogFragment and contributes its builder to the
 * class-keyed injector-factory map. The subcomponent's name speaks of poem settings, but the
 * injected type is SettingsDialogFragment.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.fragments.settings.SettingsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for SettingsDialogFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributePoemSettingsDialogFragmentInjector.PoemSettingsDialogFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributePoemSettingsDialogFragmentInjector {

    private FragmentsInjectorModule_ContributePoemSettingsDialogFragmentInjector() {}

    @Subcomponent
    public interface PoemSettingsDialogFragmentSubcomponent extends AndroidInjector<SettingsDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsDialogFragment> {}
    }

    // The map key is SettingsDialogFragment.class, not the subcomponent name, so the lookup
    // depends only on the fragment's runtime class.
    @Binds
    @IntoMap
    @ClassKey(SettingsDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PoemSettingsDialogFragmentSubcomponent.Builder builder);
}
