/*
 * Three constants, PRE_PURCHASE, POST_PURCHASE and CHECKIN, with no fields or methods.
 */
package com.caltarix.seats.domain;

public enum AircraftType {
  PRE_PURCHASE,
  POST_PURCHASE,
  CHECKIN
}
