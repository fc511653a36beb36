/*
 * Gives a SettingsFragment its Android injector, a tracker and the learning settings object. Each
 * injectMembers call reads the three providers once and assigns the results straight into the
 * fragment's fields. Repeating the call overwrites those fields with whatever the providers return
 * at that time.
 */
package com.selrilin.playingpoetry.ui.fragments.settings;

import com.selrilin.playingpoetry.controllers.settings.LearningSettings.Settings;
import com.selrilin.playingpoetry.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  private Provider<Tracker> trackerProvider;

  /**
   * Supplies the Settings type nested in LearningSettings, which the fragment stores in its
   * learningSettings field.
   */
  private Provider<Settings> learningSettingsProvider;

  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SettingsFragmentMembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<Settings> learningSettingsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.trackerProvider = trackerProvider;
    this.learningSettingsProvider = learningSettingsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Sets the injector before the fragment's own members.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLearningSettings(instance, learningSettingsProvider.get());
  }

  public static void injectTracker(SettingsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Like injectTracker, this bypasses the providers, so a caller can set the field to any Settings
   * value, including null.
   */
  public static void injectLearningSettings(SettingsFragment instance, Settings learningSettings) {
    instance.learningSettings = learningSettings;
  }
}
