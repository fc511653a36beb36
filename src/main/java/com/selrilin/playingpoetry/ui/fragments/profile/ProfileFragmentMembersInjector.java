/*
 * Fills a ProfileFragment's tracker, learning settings and database version store, plus the
 * Android injector it inherits from DaggerFragment, from four Dagger providers. injectMembers
 * reads each provider once per call, in a fixed order, and hands the results to the static
 * setters. Unlike the database screen, every dependency here is fetched eagerly when injection
 * runs.
 */
package com.selrilin.playingpoetry.ui.fragments.profile;

import com.selrilin.playingpoetry.controllers.settings.LearningSettings.Settings;
import com.selrilin.playingpoetry.data.db.version.DbVersionStore;
import com.selrilin.playingpoetry.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
  private Provider<Tracker> trackerProvider;

  private Provider<Settings> settingsProvider;

  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<DbVersionStore> dbVersionControllerProvider;

  /**
   * The parameter order here differs from the database injector's, with the tracker first, so
   * callers must match this signature rather than assume a shared order.
   */
  public ProfileFragmentMembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<Settings> settingsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DbVersionStore> dbVersionControllerProvider) {
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.dbVersionControllerProvider = dbVersionControllerProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectDbVersionController(instance, dbVersionControllerProvider.get());
  }

  /**
   * The value is assigned without a null check, so a provider that returns null leaves the field
   * null.
   */
  public static void injectTracker(ProfileFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSettings(ProfileFragment instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectDbVersionController(ProfileFragment instance, DbVersionStore dbVersionController) {
    instance.dbVersionController = dbVersionController;
  }
}
