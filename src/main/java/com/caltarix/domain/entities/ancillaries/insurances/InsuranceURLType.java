/*
 * Enumerates two insurance URL kinds, EXTENDED and BASIC, as constants.
 */
package com.caltarix.domain.entities.ancillaries.insurances;

public enum InsuranceURLType {
  EXTENDED,
  BASIC
}
