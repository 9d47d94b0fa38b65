/*
 * Lists redemption states, such as accepted by phone or by flow, plus EMPTY.
 */
package com.caltarix.incidents.view;

public enum RedemptionStatus {
  REDEMPTION_IN_PROGRESS, ACCEPTED_WITH_PHONE, ACCEPTED_WITH_FLOW, EMPTY
}
