/*
 * Fills a DatabaseFragment's dependency fields from four Dagger providers. The constructor only
 * stores the providers, and nothing is fetched until injectMembers runs. That call first sets the
 * Android injector through the DaggerFragment helper, then sets the fragment's own three fields
 * through the static setters below. The view-model factory is passed on as a Lazy, so unlike the
 * other dependencies it is not obtained at injection time.
 */
package com.selrilin.playingpoetry.ui.fragments.database;

import com.selrilin.playingpoetry.data.db.version.DbVersionStore;
import com.selrilin.playingpoetry.tracking.Tracker;
import com.selrilin.playingpoetry.ui.FragmentViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DatabaseFragmentMembersInjector implements MembersInjector<DatabaseFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<FragmentViewModelFactory> viewModelFactoryProvider;

  private Provider<DbVersionStore> dbVersionControllerProvider;

  public DatabaseFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Tracker> trackerProvider,
      Provider<FragmentViewModelFactory> viewModelFactoryProvider,
      Provider<DbVersionStore> dbVersionControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dbVersionControllerProvider = dbVersionControllerProvider;
  }

  @Override
  public void injectMembers(DatabaseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy defers viewModelFactoryProvider.get() until the fragment first calls get()
    // on the Lazy, then returns that same instance on every later call.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectDbVersionController(instance, dbVersionControllerProvider.get());
  }

  /**
   * The setters write the fields directly, so the fragment's fields must not be private. Each
   * setter can also be called alone to set one field without going through the providers.
   */
  public static void injectTracker(DatabaseFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(DatabaseFragment instance, Lazy<FragmentViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDbVersionController(DatabaseFragment instance, DbVersionStore dbVersionController) {
    instance.dbVersionController = dbVersionController;
  }
}
