/*
 * Lists four outcomes of adding ancillaries: success, pending, and two error kinds, for the credit
 * card and for payment.
 */
package com.caltarix.domain.entities.ancillaries;

public enum AddAncillariesResponse {
  SUCCESS,
  PENDING,
  CREDIT_CARD_ERROR,
  PAYMENT_ERROR
}
