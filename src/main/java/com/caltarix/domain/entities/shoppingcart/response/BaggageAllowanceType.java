/*
 * Nine two-letter allowance codes held as plain constants, with no conversion methods.
 */
package com.caltarix.domain.entities.shoppingcart.response;

public enum BaggageAllowanceType {
  KG, PO, NI, SC, NP, SZ, VL, WE, ND
}
