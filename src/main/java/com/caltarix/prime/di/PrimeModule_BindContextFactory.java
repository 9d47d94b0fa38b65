/*
 * Supplies the Context binding. Each get() takes the Application from its provider and passes it
 * to PrimeModule.bindContext, so the Context is whatever that module method returns for the app.
 */
package com.caltarix.prime.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrimeModule_BindContextFactory implements Factory<Context> {
  private final PrimeModule module;

  private final Provider<Application> applicationProvider;

  public PrimeModule_BindContextFactory(PrimeModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return bindContext(module, applicationProvider.get());
  }

  public static PrimeModule_BindContextFactory create(PrimeModule module,
      Provider<Application> applicationProvider) {
    return new PrimeModule_BindContextFactory(module, applicationProvider);
  }

  public static Context bindContext(PrimeModule instance, Application application) {
    // A null from the module method fails here with a NullPointerException and is not returned.
    return Preconditions.checkNotNullFromProvides(instance.bindContext(application));
  }
}
