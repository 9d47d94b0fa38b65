/*
 * Dagger factory that builds a VouchersNetController from a ServiceProvider and a
 * HeaderHelperInterface. create wraps the two Providers in a factory. get resolves both of them on
 * each call. newInstance calls the constructor directly for callers that already hold the
 * dependencies.
 */
package com.caltarix.wallet.data.net;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VouchersNetController_Factory implements Factory<VouchersNetController> {
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  public VouchersNetController_Factory(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
  }

  @Override
  public VouchersNetController get() {
    // The factory caches nothing, so each call builds a new controller. Whether the dependencies
    // are shared depends only on what the Providers return.
    return newInstance(serviceProvider.get(), headerHelperProvider.get());
  }

  public static VouchersNetController_Factory create(Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider) {
    return new VouchersNetController_Factory(serviceProvider, headerHelperProvider);
  }

  public static VouchersNetController newInstance(ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelper) {
    return new VouchersNetController(serviceProvider, headerHelper);
  }
}
