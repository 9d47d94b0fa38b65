/*
 * Enumerates credit card validation outcomes: no error, or one value per field and error kind.
 */
package com.caltarix.interactors;

public enum CreditCardValidationResult {
  NO_ERROR,
  OWNER_EMPTY,
  OWNER_INVALID_FORMAT,
  NUMBER_EMPTY,
  NUMBER_WRONG_CHECKSUM,
  NUMBER_INVALID_FORMAT,
  DATE_INVALID_FORMAT,
  DATE_EXPIRED
}
