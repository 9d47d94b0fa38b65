/*
 * Three display states for a booking: request, contract and reject.
 */
package com.caltarix.domain.entities.mytrips;

public enum BookingDisplayStatus {
  REQUEST,
  CONTRACT,
  REJECT
}
