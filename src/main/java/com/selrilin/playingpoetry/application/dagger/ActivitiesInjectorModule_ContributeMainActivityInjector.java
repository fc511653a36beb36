package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributeMainActivityInjector.MainActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributeMainActivityInjector {
  private ActivitiesInjectorModule_ContributeMainActivityInjector() {}

  @Binds
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
