/*
 * Fills a SubscriptionPlansFragment with its Android injector, a view-model factory,
 * SharedPreferences and a tracker from four Dagger providers. injectMembers fetches each once per
 * call, in that order, and passes the results to the static setters below, which write the
 * fragment's fields directly. All three fragment fields therefore need package or wider
 * visibility. Each setter can also be used alone to set one field without touching the providers.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription;

import android.content.SharedPreferences;

import com.selrilin.playingpoetry.tracking.Tracker;
import com.selrilin.playingpoetry.ui.FragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SubscriptionPlansFragmentMembersInjector implements MembersInjector<SubscriptionPlansFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<FragmentViewModelFactory> viewModelFactoryProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Tracker> trackerProvider;

  public SubscriptionPlansFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FragmentViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(SubscriptionPlansFragment instance) {
    // The DaggerFragment helper is used here, so this fragment is injected as a DaggerFragment,
    // unlike the settings dialog, which goes through the dialog helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectViewModelFactory(SubscriptionPlansFragment instance, FragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(SubscriptionPlansFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectTracker(SubscriptionPlansFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
