/*
 * Declares the dagger.android subcomponent that injects AuthorAddActivity, and contributes its
 * builder to the map of injector factories keyed by class.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.author.add.AuthorAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributeAuthorAddActivityInjector.AuthorAddActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributeAuthorAddActivityInjector {
  /**
   * Abstract and with a private constructor, so the module is never instantiated; its bindings
   * come from the annotations alone.
   */
  private ActivitiesInjectorModule_ContributeAuthorAddActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AuthorAddActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      AuthorAddActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AuthorAddActivitySubcomponent extends AndroidInjector<AuthorAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthorAddActivity> {}
  }
}
