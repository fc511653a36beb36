/*
 * Fills the injectable fields of a PoemLearnActivity from Dagger providers. The constructor keeps
 * one provider per dependency, and injectMembers asks each provider for a value and writes it into
 * the activity. The view-model factory, tracker and shared preferences are fields of the base
 * activity, so they go through BaseActivity_MembersInjector's static helpers. Only the learning
 * settings are written by this class. None of the fields are set until injectMembers runs.
 */
package com.selrilin.playingpoetry.ui.activities.poem.learn;

import android.content.SharedPreferences;

import com.selrilin.playingpoetry.controllers.settings.LearningSettings;
import com.selrilin.playingpoetry.tracking.Tracker;
import com.selrilin.playingpoetry.ui.ActivityViewModelFactory;
import com.selrilin.playingpoetry.ui.activities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoemLearnActivityMembersInjector implements MembersInjector<PoemLearnActivity> {
  private Provider<ActivityViewModelFactory> viewModelFactoryProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<LearningSettings.Settings> learningSettingsProvider;

  public PoemLearnActivityMembersInjector(
      Provider<ActivityViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LearningSettings.Settings> learningSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.learningSettingsProvider = learningSettingsProvider;
  }

  /**
   * Base-class fields are set first and the subclass field last. Each provider's get() is called
   * once per injection, so whether the activity gets a shared or a fresh object depends on how the
   * provider is bound.
   */
  @Override
  public void injectMembers(PoemLearnActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLearningSettings(instance, learningSettingsProvider.get());
  }

  /**
   * Static, so code that already holds a LearningSettings.Settings can set the field without
   * building an injector. It assigns the value as given, with no null check.
   */
  public static void injectLearningSettings(
      PoemLearnActivity instance, LearningSettings.Settings learningSettings) {
    instance.learningSettings = learningSettings;
  }
}
