/*
 * Three outcomes an open ticket can have: accepted, waiting or rejected.
 */
package com.caltarix.presentation.home.mapper.pasttrip;

public enum OpenTicketStatus {
  ACCEPTED, WAITING, REJECTED
}
