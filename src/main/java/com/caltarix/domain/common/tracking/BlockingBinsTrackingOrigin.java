/*
 * Screen a blocking-bins tracking event comes from: payment or add card.
 */
package com.caltarix.domain.common.tracking;

public enum BlockingBinsTrackingOrigin {
  PAYMENT,
  ADD_CARD,
}
