/*
 * Two plain constants, BASIC and EXTENDED, with no fields or methods.
 */
package com.caltarix.domain.entities.shoppingcart.response;

public enum InsuranceConditionsUrlType {
  BASIC, EXTENDED
}
