/*
 * Refund progress states for a cancellation. Declaration order fixes each constant's ordinal() and
 * compareTo result.
 */
package com.caltarix.domain.incidents;

public enum CancellationRefundStatus {
  REFUND_REQUESTED,
  REFUND_PRIORITISING,
  REFUND_PROCESSING,
  REFUND_AIRLINE_REQUESTED,
  REFUND_AIRLINE_PENDING,
  REFUND_AIRLINE_APPROVED,
  REFUND_FINALIZING,
  UNKNOWN
}
