/*
 * Contract for trip products that expose a string identifier through getIdentifier.
 */
package com.caltarix.domain.entities.mytrips;

public interface TripProduct {

  String getIdentifier();
}
