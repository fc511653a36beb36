/*
 * Contributes FavoritesActivity to dagger.android injection: the module's subcomponents entry
 * declares the subcomponent, and its builder enters the factory map.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.profile.FavoritesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributeFavoriteActivityInjector.FavoritesActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributeFavoriteActivityInjector {
  private ActivitiesInjectorModule_ContributeFavoriteActivityInjector() {}

  /**
   * The binding key is FavoritesActivity.class, so a request to inject that activity looks up this
   * builder to create the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoritesActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      FavoritesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FavoritesActivitySubcomponent extends AndroidInjector<FavoritesActivity> {
    /**
     * All of the builder's methods come from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritesActivity> {}
  }
}
