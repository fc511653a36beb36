/*
 * Fills the injectable fields of a ContentListFragment from four Dagger providers kept by the
 * constructor. injectMembers first sets the fragment's Android injector through dagger.android's
 * DaggerFragment_MembersInjector, so the fragment must be a DaggerFragment subtype. It then sets
 * the view-model factory, the paging configuration and the item factory through this class's own
 * static helpers. None of these fields are set until injectMembers is called.
 */
package com.selrilin.playingpoetry.ui.fragments;

import androidx.paging.PagedList;

import com.selrilin.playingpoetry.ui.FragmentViewModelFactory;
import com.selrilin.playingpoetry.ui.itemtypes.ContentItemFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContentListFragmentMembersInjector implements MembersInjector<ContentListFragment> {
  private Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private Provider<FragmentViewModelFactory> viewModelFactoryProvider;

  private Provider<PagedList.Config> pagedListConfigProvider;

  private Provider<ContentItemFactory> itemsCreatorProvider;

  public ContentListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<FragmentViewModelFactory> viewModelFactoryProvider,
      Provider<PagedList.Config> pagedListConfigProvider,
      Provider<ContentItemFactory> itemsCreatorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pagedListConfigProvider = pagedListConfigProvider;
    this.itemsCreatorProvider = itemsCreatorProvider;
  }

  @Override
  public void injectMembers(ContentListFragment instance) {
    // The dispatching injector is the one the fragment hands to its own child fragments. It is set
    // before the fragment's other fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The PagedList.Config is passed through unchanged. Page size and prefetch settings come from
    // whatever the provider is bound to.
    injectPagedListConfig(instance, pagedListConfigProvider.get());
    injectItemsCreator(instance, itemsCreatorProvider.get());
  }

  public static void injectPagedListConfig(ContentListFragment instance, PagedList.Config pagedListConfig) {
    instance.pagedListConfig = pagedListConfig;
  }

  public static void injectItemsCreator(ContentListFragment instance, ContentItemFactory itemsCreator) {
    instance.itemsCreator = itemsCreator;
  }

  /**
   * Unlike the activity injectors, this class sets the view-model factory itself rather than
   * delegating to a base-class injector. The FragmentViewModelFactory is assigned as given.
   */
  public static void injectViewModelFactory(ContentListFragment instance,
      FragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
