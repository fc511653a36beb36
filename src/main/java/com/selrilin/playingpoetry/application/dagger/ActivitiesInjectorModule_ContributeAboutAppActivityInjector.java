/*
 * Registers an injector for AboutAppActivity with dagger.android: the module names a subcomponent
 * whose builder becomes the injector factory for that activity.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.profile.AboutAppActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributeAboutAppActivityInjector.AboutAppActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributeAboutAppActivityInjector {
  private ActivitiesInjectorModule_ContributeAboutAppActivityInjector() {}

  /**
   * Binds the builder as an AndroidInjector.Factory into the map keyed by activity class, under
   * AboutAppActivity.class; Dagger rejects a second binding for the same key in one component.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutAppActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      AboutAppActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AboutAppActivitySubcomponent extends AndroidInjector<AboutAppActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutAppActivity> {}
  }
}
