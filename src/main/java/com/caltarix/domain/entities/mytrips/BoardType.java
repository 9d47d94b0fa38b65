/*
 * Board type codes held as seven enum constants.
 */
package com.caltarix.domain.entities.mytrips;

public enum BoardType {
  RO,
  HB,
  AI,
  BB,
  FB,
  SC,
  UN
}
