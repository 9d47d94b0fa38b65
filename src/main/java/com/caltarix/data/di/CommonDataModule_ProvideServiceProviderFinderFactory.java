/*
 * Wraps the ServiceProvider binding so that other bindings can depend on it without needing the
 * instance up front. The module's provideServiceProviderFinder receives a Lazy<ServiceProvider>
 * and returns a Function0 built from it.
 */
package com.caltarix.data.di;

import com.caltarix.data.net.provider.ServiceProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class CommonDataModule_ProvideServiceProviderFinderFactory implements Factory<Function0<ServiceProvider>> {
  private final CommonDataModule module;

  private final Provider<ServiceProvider> serviceProvider;

  public CommonDataModule_ProvideServiceProviderFinderFactory(CommonDataModule module,
      Provider<ServiceProvider> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Function0<ServiceProvider> get() {
    // DoubleCheck.lazy defers the provider's get() until the Lazy is first read, then caches that
    // instance under a lock for later reads. A new Lazy is made on every get() of this factory, so
    // caching holds per returned function.
    return provideServiceProviderFinder(module, DoubleCheck.lazy(serviceProvider));
  }

  public static CommonDataModule_ProvideServiceProviderFinderFactory create(
      CommonDataModule module, Provider<ServiceProvider> serviceProvider) {
    return new CommonDataModule_ProvideServiceProviderFinderFactory(module, serviceProvider);
  }

  public static Function0<ServiceProvider> provideServiceProviderFinder(CommonDataModule instance,
      Lazy<ServiceProvider> serviceProvider) {
    // A null function from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceProviderFinder(serviceProvider));
  }
}
