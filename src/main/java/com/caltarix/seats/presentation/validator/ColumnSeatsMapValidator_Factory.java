/*
 * Supplies ColumnSeatsMapValidator objects: get and newInstance each build a new validator with no
 * arguments, so the factory itself keeps no state.
 */
package com.caltarix.seats.presentation.validator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColumnSeatsMapValidator_Factory implements Factory<ColumnSeatsMapValidator> {
  @Override
  public ColumnSeatsMapValidator get() {
    return newInstance();
  }

  public static ColumnSeatsMapValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColumnSeatsMapValidator newInstance() {
    return new ColumnSeatsMapValidator();
  }

  // Holds the one shared factory that create returns; the JVM builds it only when this holder
  // class is first touched.
  public static final class InstanceHolder {
    private static final ColumnSeatsMapValidator_Factory INSTANCE = new ColumnSeatsMapValidator_Factory();

    private InstanceHolder() {
    }
  }
}
