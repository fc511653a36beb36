/*
 * Declares a Dagger subcomponent that injects SettingsFragment and contributes its builder to the
 * class-keyed injector-factory map. This is separate from the SettingsDialogFragment binding,
 * which uses a different key.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.fragments.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for a subcomponent for SettingsFragments.
 */
@dagger.Module (subcomponents = FragmentsInjectorModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.class)
public abstract class FragmentsInjectorModule_ContributeSettingsFragmentInjector {

    private FragmentsInjectorModule_ContributeSettingsFragmentInjector() {}

    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
    }

    // The key is SettingsFragment.class. A subclass of it would not match this entry, because the
    // lookup uses the exact runtime class.
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SettingsFragmentSubcomponent.Builder builder);
}
