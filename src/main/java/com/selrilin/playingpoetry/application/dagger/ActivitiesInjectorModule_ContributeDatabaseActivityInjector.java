/*
 * Makes DatabaseActivity injectable through dagger.android by adding a per-activity subcomponent
 * and binding its builder.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.profile.DatabaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributeDatabaseActivityInjector.DatabaseActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributeDatabaseActivityInjector {
  private ActivitiesInjectorModule_ContributeDatabaseActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(DatabaseActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      DatabaseActivitySubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<DatabaseActivity> supplies the inject method.
   */
  @Subcomponent
  public interface DatabaseActivitySubcomponent extends AndroidInjector<DatabaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DatabaseActivity> {}
  }
}
