/*
 * Supplies SeatsAlertDialogInteractor objects, which have no dependencies; get builds a new one
 * through newInstance each time.
 */
package com.caltarix.seats.domain.interactor;

import dagger.internal.Factory;

public final class SeatsAlertDialogInteractor_Factory implements Factory<SeatsAlertDialogInteractor> {
  @Override
  public SeatsAlertDialogInteractor get() {
    return newInstance();
  }

  public static SeatsAlertDialogInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatsAlertDialogInteractor newInstance() {
    return new SeatsAlertDialogInteractor();
  }

  /**
   * Holds the single factory that create returns, built when this class is first loaded.
   */
  public static final class InstanceHolder {
    private static final SeatsAlertDialogInteractor_Factory INSTANCE = new SeatsAlertDialogInteractor_Factory();

    private InstanceHolder() {}
  }
}
