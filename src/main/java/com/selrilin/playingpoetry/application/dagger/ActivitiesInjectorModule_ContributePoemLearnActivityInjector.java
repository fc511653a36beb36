/*
 * Declares a subcomponent that injects PoemLearnActivity and registers its builder with
 * dagger.android's injector factory map.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.poem.learn.PoemLearnActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributePoemLearnActivityInjector.PoemLearnActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributePoemLearnActivityInjector {
  private ActivitiesInjectorModule_ContributePoemLearnActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PoemLearnActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      PoemLearnActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PoemLearnActivitySubcomponent extends AndroidInjector<PoemLearnActivity> {
    /**
     * Builder adds nothing of its own; AndroidInjector.Builder defines how the subcomponent is
     * created.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PoemLearnActivity> {}
  }
}
