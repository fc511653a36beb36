/*
 * Injects an AuthorActivity in two stages. First the three fields it inherits from BaseActivity,
 * through BaseActivity_MembersInjector's static setters. Then its own favorites and view-type
 * fields. All five providers are stored at construction. Each injectFields call pulls exactly one
 * value from each provider.
 */
package com.selrilin.playingpoetry.ui.activities.author.read;

import android.content.SharedPreferences;

import com.selrilin.playingpoetry.controllers.favorites.FavoriteController;
import com.selrilin.playingpoetry.tracking.Tracker;
import com.selrilin.playingpoetry.ui.ActivityViewModelFactory;
import com.selrilin.playingpoetry.ui.activities.BaseActivity_MembersInjector;
import com.selrilin.playingpoetry.ui.list.PoemViewTypePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorActivity_MembersInjector implements MembersInjector<AuthorActivity> {
  private Provider<ActivityViewModelFactory> viewModelFactory;

  private Provider<Tracker> tracker;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<FavoriteController> favoriteController;

  private Provider<PoemViewTypePrefs> viewTypeController;

  /**
   * Each provider type differs, so passing them in the wrong order fails at compile time rather
   * than filling the wrong field.
   */
  public AuthorActivity_MembersInjector(
      Provider<ActivityViewModelFactory> viewModelFactory,
      Provider<Tracker> tracker,
      Provider<SharedPreferences> sharedPreferences,
      Provider<FavoriteController> favoriteController,
      Provider<PoemViewTypePrefs> viewTypeController) {
    this.viewModelFactory = viewModelFactory;
    this.tracker = tracker;
    this.sharedPreferences = sharedPreferences;
    this.favoriteController = favoriteController;
    this.viewTypeController = viewTypeController;
  }

  @Override
  public void injectMembers(AuthorActivity instance) {
    injectFields(instance);
  }

  public static void injectFavoriteController(
      AuthorActivity instance, FavoriteController favoriteController) {
    // Direct field writes like this one and the next require the AuthorActivity fields to be
    // reachable from this package.
    instance.favoriteController = favoriteController;
  }

  public static void injectViewTypeController(
      AuthorActivity instance, PoemViewTypePrefs viewTypeController) {
    instance.viewTypeController = viewTypeController;
  }

  public void injectFields(AuthorActivity instance) {
    // Reusing the base injector's static setters keeps the inherited fields filled in the same
    // order as for a plain BaseActivity. Each get() runs just before its assignment, so a provider
    // that throws leaves earlier fields set and later ones, including the two below, unset.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseActivity_MembersInjector.injectTracker(instance, tracker.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    injectFavoriteController(instance, favoriteController.get());
    injectViewTypeController(instance, viewTypeController.get());
  }
}
