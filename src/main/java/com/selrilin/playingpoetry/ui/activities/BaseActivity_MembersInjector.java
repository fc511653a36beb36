/*
 * Fills the three injectable fields of a BaseActivity from providers kept since construction.
 * injectMembers delegates to injectFields, which asks each provider for one value and passes it to
 * a static setter for that field. The setters are public and static, so subclass injectors can
 * fill the inherited fields without holding an instance of this class.
 */
package com.selrilin.playingpoetry.ui.activities;

import android.content.SharedPreferences;

import com.selrilin.playingpoetry.tracking.Tracker;
import com.selrilin.playingpoetry.ui.ActivityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * get() is called once per field on each injection; whether activities share an instance depends
   * on how each provider is bound.
   */
  private Provider<ActivityViewModelFactory> viewModelFactory;

  private Provider<Tracker> tracker;

  private Provider<SharedPreferences> sharedPreferences;

  public BaseActivity_MembersInjector(
      Provider<ActivityViewModelFactory> viewModelFactory,
      Provider<Tracker> tracker,
      Provider<SharedPreferences> sharedPreferences) {
    this.viewModelFactory = viewModelFactory;
    this.tracker = tracker;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectFields(instance);
  }

  public static void injectSharedPreferences(
      BaseActivity instance, SharedPreferences sharedPreferences) {
    // The field is assigned directly, so BaseActivity must keep it visible to this package.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectTracker(BaseActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(
      BaseActivity instance, ActivityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets this class's own fields; subclass injectors set these same fields before their own, so
   * superclass members are always filled before subclass members.
   */
  public void injectFields(BaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactory.get());
    injectTracker(instance, tracker.get());
    injectSharedPreferences(instance, sharedPreferences.get());
  }
}
