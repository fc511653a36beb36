/*
 * Connects AuthorActivity to dagger.android injection by declaring a subcomponent that injects it.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.author.read.AuthorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributeAuthorActivityInjector.AuthorActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributeAuthorActivityInjector {
  private ActivitiesInjectorModule_ContributeAuthorActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AuthorActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      AuthorActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AuthorActivitySubcomponent extends AndroidInjector<AuthorActivity> {
    /**
     * Builder inherits all of its methods from AndroidInjector.Builder, and Dagger supplies the
     * implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthorActivity> {}
  }
}
