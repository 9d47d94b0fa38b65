/*
 * Supplies AncillariesABTestControllerImpl to dependency injection. It resolves the
 * ABTestController from its provider and passes it to the constructor; newInstance offers the same
 * construction without a provider.
 */
package com.caltarix.ancillaries.domain.ab;

import com.caltarix.domain.data.ab.ABTestController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AncillariesABTestControllerImpl_Factory implements Factory<AncillariesABTestControllerImpl> {
  private final Provider<ABTestController> abTestControllerProvider;

  public AncillariesABTestControllerImpl_Factory(Provider<ABTestController> abTestControllerProvider) {
    this.abTestControllerProvider = abTestControllerProvider;
  }

  @Override
  public AncillariesABTestControllerImpl get() {
    // Nothing is cached, so each get() constructs a new controller; any sharing must come from the
    // surrounding component's scoping.
    return newInstance(abTestControllerProvider.get());
  }

  public static AncillariesABTestControllerImpl_Factory create(
      Provider<ABTestController> abTestControllerProvider) {
    return new AncillariesABTestControllerImpl_Factory(abTestControllerProvider);
  }

  public static AncillariesABTestControllerImpl newInstance(ABTestController abTestController) {
    return new AncillariesABTestControllerImpl(abTestController);
  }
}
