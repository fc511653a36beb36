/*
 * Wires PoemAddActivity into dagger.android: the module declares its subcomponent, and the builder
 * of that subcomponent is bound as the activity's injector factory.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.poem.add.PoemAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributePoemAddActivityInjector.PoemAddActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributePoemAddActivityInjector {
  private ActivitiesInjectorModule_ContributePoemAddActivityInjector() {}

  /**
   * Entry key is PoemAddActivity.class, so each activity class maps to exactly one builder in the
   * factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(PoemAddActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      PoemAddActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PoemAddActivitySubcomponent extends AndroidInjector<PoemAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PoemAddActivity> {}
  }
}
