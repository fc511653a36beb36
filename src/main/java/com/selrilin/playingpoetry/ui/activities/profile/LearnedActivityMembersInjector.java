/*
 * Fills the injectable fields of a LearnedActivity from Dagger providers. The constructor stores
 * the providers, and injectMembers pulls one value from each. It routes the view-model factory,
 * tracker and shared preferences through BaseActivity_MembersInjector, since those fields live in
 * the base activity. It then sets the refresh policy through its own static helper. The fields are
 * only set when injectMembers runs.
 */
package com.selrilin.playingpoetry.ui.activities.profile;

import android.content.SharedPreferences;

import com.selrilin.playingpoetry.controllers.expiry.RefreshPolicy;
import com.selrilin.playingpoetry.tracking.Tracker;
import com.selrilin.playingpoetry.ui.ActivityViewModelFactory;
import com.selrilin.playingpoetry.ui.activities.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnedActivityMembersInjector implements MembersInjector<LearnedActivity> {
  private Provider<ActivityViewModelFactory> viewModelFactoryProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies a RefreshPolicy, which ends up in the activity field named refreshController.
   */
  private Provider<RefreshPolicy> refreshControllerProvider;

  public LearnedActivityMembersInjector(
      Provider<ActivityViewModelFactory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RefreshPolicy> refreshControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.refreshControllerProvider = refreshControllerProvider;
  }

  /**
   * Uses the same order as the other activity injector: base-class fields first, then the
   * RefreshPolicy. Each provider's get() is called once per call to this method.
   */
  @Override
  public void injectMembers(LearnedActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRefreshController(instance, refreshControllerProvider.get());
  }

  /**
   * Static, so a caller holding a RefreshPolicy can assign the field directly. The value is stored
   * as given.
   */
  public static void injectRefreshController(
      LearnedActivity instance, RefreshPolicy refreshController) {
    instance.refreshController = refreshController;
  }
}
