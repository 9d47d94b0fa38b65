/*
 * Dagger factory that builds ResourceProviderImpl instances from a SeatsAbTestController supplied
 * through a Provider. create wraps the Provider for a component, and get() resolves the controller
 * and passes it to newInstance, which calls the constructor.
 */
package com.caltarix.seats.presentation.resources;

import com.caltarix.seats.ab.SeatsAbTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProviderImpl_Factory implements Factory<ResourceProviderImpl> {
  private final Provider<SeatsAbTestController> abTestControllerProvider;

  public ResourceProviderImpl_Factory(Provider<SeatsAbTestController> abTestControllerProvider) {
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public ResourceProviderImpl get() {
    // The controller is resolved when get() runs, not when the factory is built, and each call
    // constructs a new ResourceProviderImpl.
    return newInstance(abTestControllerProvider.get());
  }

  public static ResourceProviderImpl_Factory create(
      Provider<SeatsAbTestController> abTestControllerProvider) {
    return new ResourceProviderImpl_Factory(abTestControllerProvider);
  }

  public static ResourceProviderImpl newInstance(SeatsAbTestController abTestController) {
    return new ResourceProviderImpl(abTestController);
  }
}
