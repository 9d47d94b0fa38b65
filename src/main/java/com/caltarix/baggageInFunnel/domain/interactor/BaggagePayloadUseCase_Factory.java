/*
 * Gives Dagger a way to obtain BaggagePayloadUseCase: create hands out one shared factory, and
 * each get or newInstance call constructs a new use case that takes no dependencies.
 */
package com.caltarix.baggageInFunnel.domain.interactor;

import dagger.internal.Factory;

public final class BaggagePayloadUseCase_Factory implements Factory<BaggagePayloadUseCase> {
  @Override
  public BaggagePayloadUseCase get() {
    return newInstance();
  }

  public static BaggagePayloadUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaggagePayloadUseCase newInstance() {
    return new BaggagePayloadUseCase();
  }

  public static final class InstanceHolder {
    private static final BaggagePayloadUseCase_Factory INSTANCE = new BaggagePayloadUseCase_Factory();

    private InstanceHolder() {}
  }
}
