/*
 * Provides dagger.android with a subcomponent for PoemReadActivity, and binds that subcomponent's
 * builder as the factory used to inject the activity.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.poem.read.PoemReadActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributePoemReadActivityInjector.PoemReadActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributePoemReadActivityInjector {
  private ActivitiesInjectorModule_ContributePoemReadActivityInjector() {}

  /**
   * Stored in the multibound map under PoemReadActivity.class; a lookup by that class returns this
   * builder.
   */
  @Binds
  @IntoMap
  @ClassKey(PoemReadActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      PoemReadActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PoemReadActivitySubcomponent extends AndroidInjector<PoemReadActivity> {
    /**
     * Builder inherits its creation methods from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PoemReadActivity> {}
  }
}
