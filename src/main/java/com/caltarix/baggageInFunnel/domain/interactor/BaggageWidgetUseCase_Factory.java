/*
 * Supplies BaggageWidgetUseCase to Dagger with no dependencies; create always returns the single
 * factory kept in the holder, while get and newInstance build a new use case each time.
 */
package com.caltarix.baggageInFunnel.domain.interactor;

import dagger.internal.Factory;

public final class BaggageWidgetUseCase_Factory implements Factory<BaggageWidgetUseCase> {
  @Override
  public BaggageWidgetUseCase get() {
    return newInstance();
  }

  public static BaggageWidgetUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaggageWidgetUseCase newInstance() {
    return new BaggageWidgetUseCase();
  }

  public static final class InstanceHolder {
    private static final BaggageWidgetUseCase_Factory INSTANCE = new BaggageWidgetUseCase_Factory();

    private InstanceHolder() {}
  }
}
