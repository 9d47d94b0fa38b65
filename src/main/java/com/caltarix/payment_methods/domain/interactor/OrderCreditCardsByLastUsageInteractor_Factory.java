/*
 * Supplies OrderCreditCardsByLastUsageInteractor objects through one shared factory.
 */
package com.caltarix.payment_methods.domain.interactor;

import dagger.internal.Factory;

public final class OrderCreditCardsByLastUsageInteractor_Factory implements Factory<OrderCreditCardsByLastUsageInteractor> {
  @Override
  public OrderCreditCardsByLastUsageInteractor get() {
    // Each get builds a new interactor, which holds no state.
    return newInstance();
  }

  public static OrderCreditCardsByLastUsageInteractor_Factory create() {
    // The holder class initializes INSTANCE on first access, so the same factory is returned every
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static OrderCreditCardsByLastUsageInteractor newInstance() {
    return new OrderCreditCardsByLastUsageInteractor();
  }

  public static final class InstanceHolder {
    private static final OrderCreditCardsByLastUsageInteractor_Factory INSTANCE = new OrderCreditCardsByLastUsageInteractor_Factory();

    private InstanceHolder() {
    }
  }
}
