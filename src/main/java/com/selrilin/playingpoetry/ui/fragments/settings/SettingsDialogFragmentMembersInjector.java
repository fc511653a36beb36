/*
 * Gives a SettingsDialogFragment its Android injector and a SharedPreferences instance, both
 * fetched from providers when injectMembers runs.
 */
package com.selrilin.playingpoetry.ui.fragments.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingsDialogFragmentMembersInjector implements MembersInjector<SettingsDialogFragment> {
  /**
   * The providers are stored without checks, so a null one fails with a NullPointerException only
   * when injectMembers calls get on it.
   */
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsDialogFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(SettingsDialogFragment instance) {
    // This uses the dialog fragment's helper, not DaggerFragment's as the other fragments here
    // do; the fragment's base type decides which helper applies.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The preferences are fetched after the Android injector is set, and this order is the same on
    // every call.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so SettingsDialogFragment.sharedPreferences must be visible within
   * this package. This setter can be called alone to replace just that field.
   */
  public static void injectSharedPreferences(SettingsDialogFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
