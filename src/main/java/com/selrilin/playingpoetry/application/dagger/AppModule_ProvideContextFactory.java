/*
 * Supplies a Context on demand. It asks applicationProvider for the application and passes it to
 * AppModule.provideContext. get() runs both steps again on every call, so any caching has to come
 * from the provider chain. create and the constructor build the same object.
 */
package com.selrilin.playingpoetry.application.dagger;

import android.content.Context;

import com.selrilin.playingpoetry.application.PlayingPoetryApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<PlayingPoetryApplication> applicationProvider;

  public AppModule_ProvideContextFactory(
      AppModule module, Provider<PlayingPoetryApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static Context provideContext(
      AppModule instance, PlayingPoetryApplication application) {
    // A null result from provideContext throws a NullPointerException with this message instead of
    // letting null reach a consumer, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<PlayingPoetryApplication> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }
}
