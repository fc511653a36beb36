/*
 * Gives a SubscriberInfoFragment its Android injector and a view-model factory, both taken from
 * providers at the moment injectMembers runs.
 */
package com.selrilin.playingpoetry.ui.fragments.subscription;

import com.selrilin.playingpoetry.ui.FragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SubscriberInfoFragmentMembersInjector implements MembersInjector<SubscriberInfoFragment> {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private Provider<FragmentViewModelFactory> viewModelFactoryProvider;

  public SubscriberInfoFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SubscriberInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is fetched eagerly here, while the database injector wraps the same provider in
    // a Lazy. The setter's parameter type, which matches each fragment's field, decides which form
    // is passed.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package.
   */
  public static void injectViewModelFactory(SubscriberInfoFragment instance, FragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
