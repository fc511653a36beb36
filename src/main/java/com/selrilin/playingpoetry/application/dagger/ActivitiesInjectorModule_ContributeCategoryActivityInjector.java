/*
 * Gives dagger.android an injector for CategoryActivity: a subcomponent is listed on the module,
 * and its builder is bound as the factory.
 */
package com.selrilin.playingpoetry.application.dagger;

import com.selrilin.playingpoetry.ui.activities.category.CategoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivitiesInjectorModule_ContributeCategoryActivityInjector.CategoryActivitySubcomponent.class
)
public abstract class ActivitiesInjectorModule_ContributeCategoryActivityInjector {
  private ActivitiesInjectorModule_ContributeCategoryActivityInjector() {}

  /**
   * The map entry is keyed by CategoryActivity.class; another binding for the same key in one
   * component would fail Dagger's map checks.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryActivity.class)
  abstract AndroidInjector.Factory<?> bindBuilderFactory(
      CategoryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CategoryActivitySubcomponent extends AndroidInjector<CategoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryActivity> {}
  }
}
