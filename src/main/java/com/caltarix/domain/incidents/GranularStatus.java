/*
 * Finer-grained states: redemption in progress, or accepted by phone or by flow.
 */
package com.caltarix.domain.incidents;

public enum GranularStatus {
  REDEMPTION_IN_PROGRESS, ACCEPTED_WITH_PHONE, ACCEPTED_WITH_FLOW
}
