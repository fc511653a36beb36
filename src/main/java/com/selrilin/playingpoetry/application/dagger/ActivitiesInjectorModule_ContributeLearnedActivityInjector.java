/*
 * Sets up the dagger.android subcomponent for LearnedActivity and adds its builder to the
 * class-keyed map of injector factories.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.profile.LearnedActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributeLearnedActivityInjector.LearnedActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributeLearnedActivityInjector {
  private ActivitiesInjectorModule_ContributeLearnedActivityInjector() {}

  /**
   * The builder is exposed as AndroidInjector.Factory<?> so that entries for every activity fit
   * one map; LearnedActivity.class is this entry's key.
   */
  @Binds
  @IntoMap
  @ClassKey(LearnedActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      LearnedActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LearnedActivitySubcomponent extends AndroidInjector<LearnedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LearnedActivity> {}
  }
}
