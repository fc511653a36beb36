/*
 * Supplies dagger.android with a way to inject AddedByUserActivity, through a subcomponent listed
 * in the module's subcomponents and its builder.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.profile.AddedByUserActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributeAddedByMeActivityInjector.AddedByUserActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributeAddedByMeActivityInjector {
  private ActivitiesInjectorModule_ContributeAddedByMeActivityInjector() {}

  /**
   * Puts that builder into the factory map under the key AddedByUserActivity.class, so injection
   * of that activity is routed to this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AddedByUserActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      AddedByUserActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddedByUserActivitySubcomponent extends AndroidInjector<AddedByUserActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddedByUserActivity> {}
  }
}
