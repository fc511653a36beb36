/*
 * Fills the two injectable fields of an AboutAppFragment. The first is the Android injector, set
 * through dagger.android's DaggerFragment_MembersInjector. The second is a Tracker, set through
 * this class's static helper. Both providers are queried once per injectMembers call.
 */
package com.selrilin.playingpoetry.ui.fragments.aboutapp;

import com.selrilin.playingpoetry.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AboutAppFragmentMembersInjector implements MembersInjector<AboutAppFragment> {
  private Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private Provider<Tracker> trackerProvider;

  public AboutAppFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<Tracker> trackerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(AboutAppFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Static, so callers can assign a Tracker without an injector instance. The value is stored with
   * no null check.
   */
  public static void injectTracker(AboutAppFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
