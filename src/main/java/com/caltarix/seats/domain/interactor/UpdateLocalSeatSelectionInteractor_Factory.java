/*
 * Supplies UpdateLocalSeatSelectionInteractor objects, which take no dependencies, so get builds a
 * fresh one through newInstance on each call.
 */
package com.caltarix.seats.domain.interactor;

import dagger.internal.Factory;

public final class UpdateLocalSeatSelectionInteractor_Factory implements Factory<UpdateLocalSeatSelectionInteractor> {
  @Override
  public UpdateLocalSeatSelectionInteractor get() {
    return newInstance();
  }

  public static UpdateLocalSeatSelectionInteractor_Factory create() {
    // Every create call returns the same factory, held in InstanceHolder and built on that class's
    // first load.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateLocalSeatSelectionInteractor newInstance() {
    return new UpdateLocalSeatSelectionInteractor();
  }

  public static final class InstanceHolder {
    private static final UpdateLocalSeatSelectionInteractor_Factory INSTANCE = new UpdateLocalSeatSelectionInteractor_Factory();

    private InstanceHolder() {}
  }
}
