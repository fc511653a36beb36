/*
 * Lets dagger.android inject MainActivity through a dedicated subcomponent whose builder is
 * registered as that activity's injector factory.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributeMainActivityInjector.MainActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributeMainActivityInjector {
  private ActivitiesInjectorModule_ContributeMainActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * Injects MainActivity through the inherited AndroidInjector methods.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
