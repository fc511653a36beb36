/*
 * Injects a PoemAddDialogFragment. First it sets the child-fragment dispatcher declared by its
 * DaggerAppCompatDialogFragment superclass, using that class's own static setter. Then it sets the
 * fragment's view-model factory.
 */
package com.selrilin.playingpoetry.ui.activities.poem.add.dlg;

import com.selrilin.playingpoetry.ui.FragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PoemAddDialogFragment_MembersInjector
    implements MembersInjector<PoemAddDialogFragment> {
  /**
   * Supplies the dispatcher the fragment uses to inject its child fragments.
   */
  private Provider<DispatchingAndroidInjector<Object>> childFragmentInjector;

  private Provider<FragmentViewModelFactory> viewModelFactory;

  public PoemAddDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<FragmentViewModelFactory> viewModelFactory) {
    this.childFragmentInjector = childFragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(PoemAddDialogFragment instance) {
    injectFields(instance);
  }

  public static void injectViewModelFactory(
      PoemAddDialogFragment instance, FragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public void injectFields(PoemAddDialogFragment instance) {
    // The superclass field is set before the subclass field, following the same parent-first order
    // as the activity injectors.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }
}
