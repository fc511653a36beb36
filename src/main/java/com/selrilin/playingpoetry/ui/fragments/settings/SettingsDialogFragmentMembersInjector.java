package com.selrilin.playingpoetry.ui.fragments.settings;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects a SettingsDialogFragment: the Android injector plus its SharedPreferences.
 */
public final class SettingsDialogFragmentMembersInjector implements MembersInjector<SettingsDialogFragment> {
  private Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public void injectMembers(SettingsDialogFragment instance) {
    // This uses a different helper class, c, than the other fragments here, which use e; the
    // fragment's base type decides which helper applies.
    dagger.android.support.c.a(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SettingsDialogFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
