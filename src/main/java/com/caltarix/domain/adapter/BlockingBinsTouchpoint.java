/*
 * Payment form points a blocking-BINs check can refer to: expiry date and card number.
 */
package com.caltarix.domain.adapter;

public enum BlockingBinsTouchpoint {
  EXPIRING_DATE,
  CARD_NUMBER
}
