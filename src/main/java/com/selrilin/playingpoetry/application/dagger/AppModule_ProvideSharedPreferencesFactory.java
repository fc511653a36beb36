/*
 * Supplies SharedPreferences by taking a Context from contextProvider and handing it to
 * AppModule.provideSharedPreferences. The Context can come from a factory such as
 * AppModule_ProvideContextFactory, which chains the two lookups on each get().
 */
package com.selrilin.playingpoetry.application.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  /**
   * The static form lets a caller that already holds the module and a Context skip the Providers.
   * A null result still fails with a NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSharedPreferencesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }
}
