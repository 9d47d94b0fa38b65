/*
 * Supplies BaggageUiModelExtractorUseCase to Dagger; the use case takes no constructor arguments,
 * so get just delegates to newInstance and returns a new object on each call.
 */
package com.caltarix.baggageInFunnel.domain.interactor;

import dagger.internal.Factory;

public final class BaggageUiModelExtractorUseCase_Factory implements Factory<BaggageUiModelExtractorUseCase> {
  @Override
  public BaggageUiModelExtractorUseCase get() {
    return newInstance();
  }

  public static BaggageUiModelExtractorUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaggageUiModelExtractorUseCase newInstance() {
    return new BaggageUiModelExtractorUseCase();
  }

  /**
   * The JVM initializes this holder on the first create call, so the single factory is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    private static final BaggageUiModelExtractorUseCase_Factory INSTANCE = new BaggageUiModelExtractorUseCase_Factory();

    private InstanceHolder() {}
  }
}
