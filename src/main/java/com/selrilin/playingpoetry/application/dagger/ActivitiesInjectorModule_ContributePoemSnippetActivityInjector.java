/*
 * Registers a dagger.android subcomponent that injects PoemPassageActivity, and makes its builder
 * the injector factory for that activity class.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.poem.passage.PoemPassageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributePoemSnippetActivityInjector.PoemPassageActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributePoemSnippetActivityInjector {
  private ActivitiesInjectorModule_ContributePoemSnippetActivityInjector() {}

  /**
   * Keyed by PoemPassageActivity.class in the factory map; injection of that activity therefore
   * goes through this module's subcomponent, whatever the module's own name says.
   */
  @Binds
  @IntoMap
  @ClassKey(PoemPassageActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      PoemPassageActivitySubcomponent.Builder builder);

  /**
   * AndroidInjector<PoemPassageActivity> supplies the inject method that this subcomponent
   * exposes.
   */
  @Subcomponent
  public interface PoemPassageActivitySubcomponent extends AndroidInjector<PoemPassageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PoemPassageActivity> {}
  }
}
