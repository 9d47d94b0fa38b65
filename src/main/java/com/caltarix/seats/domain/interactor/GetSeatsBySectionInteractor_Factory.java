/*
 * Supplies GetSeatsBySectionInteractor objects, which need no dependencies, so get simply builds a
 * new one through newInstance on each call.
 */
package com.caltarix.seats.domain.interactor;

import dagger.internal.Factory;

public final class GetSeatsBySectionInteractor_Factory implements Factory<GetSeatsBySectionInteractor> {
  @Override
  public GetSeatsBySectionInteractor get() {
    return newInstance();
  }

  public static GetSeatsBySectionInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSeatsBySectionInteractor newInstance() {
    return new GetSeatsBySectionInteractor();
  }

  /**
   * The holder class is loaded on the first use of create, which gives one shared factory without
   * locking.
   */
  public static final class InstanceHolder {
    private static final GetSeatsBySectionInteractor_Factory INSTANCE = new GetSeatsBySectionInteractor_Factory();

    private InstanceHolder() {}
  }
}
