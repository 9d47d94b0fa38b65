/*
 * Outcomes of an open ticket: accepted, waiting or rejected.
 */
package com.caltarix.domain.incidents;

public enum OpenTicketStatus {
  ACCEPTED, WAITING, REJECTED
}
