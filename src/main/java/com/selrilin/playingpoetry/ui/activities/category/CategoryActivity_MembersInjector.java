/*
 * Injects a CategoryActivity. It sets the three BaseActivity fields through the base injector's
 * static setters, then the one field the subclass adds, which holds a PoemViewTypePrefs. Providers
 * are kept from construction and queried once per field on each injection.
 */
package com.selrilin.playingpoetry.ui.activities.category;

import android.content.SharedPreferences;

import com.selrilin.playingpoetry.tracking.Tracker;
import com.selrilin.playingpoetry.ui.ActivityViewModelFactory;
import com.selrilin.playingpoetry.ui.activities.BaseActivity_MembersInjector;
import com.selrilin.playingpoetry.ui.list.PoemViewTypePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private Provider<ActivityViewModelFactory> viewModelFactory;

  private Provider<Tracker> tracker;

  private Provider<SharedPreferences> sharedPreferences;

  /**
   * This is the only provider this class adds beyond the three BaseActivity ones, matching the
   * single subclass field it fills.
   */
  private Provider<PoemViewTypePrefs> viewTypeController;

  public CategoryActivity_MembersInjector(
      Provider<ActivityViewModelFactory> viewModelFactory,
      Provider<Tracker> tracker,
      Provider<SharedPreferences> sharedPreferences,
      Provider<PoemViewTypePrefs> viewTypeController) {
    this.viewModelFactory = viewModelFactory;
    this.tracker = tracker;
    this.sharedPreferences = sharedPreferences;
    this.viewTypeController = viewTypeController;
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    injectFields(instance);
  }

  public static void injectViewTypeController(
      CategoryActivity instance, PoemViewTypePrefs viewTypeController) {
    // Assigns the field directly, so CategoryActivity must keep viewTypeController visible to this
    // package.
    instance.viewTypeController = viewTypeController;
  }

  /**
   * Order matters the same way as in the base injector: BaseActivity fields, then the view-type
   * field.
   */
  public void injectFields(CategoryActivity instance) {
    // A provider that throws stops injection part way. Fields set before it keep their values, and
    // those after it stay unset.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseActivity_MembersInjector.injectTracker(instance, tracker.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    injectViewTypeController(instance, viewTypeController.get());
  }
}
