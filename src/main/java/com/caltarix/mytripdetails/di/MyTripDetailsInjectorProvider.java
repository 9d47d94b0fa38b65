/*
 * Supplies a non-null MyTripDetailsInjector through its single getMyTripsDetailsInjector method.
 */
package com.caltarix.mytripdetails.di;

import androidx.annotation.NonNull;

public interface MyTripDetailsInjectorProvider {
  @NonNull MyTripDetailsInjector getMyTripsDetailsInjector();
}
