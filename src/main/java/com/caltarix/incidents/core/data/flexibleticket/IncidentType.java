/*
 * Enum whose one constant, REFUND_WAITING_CONSENT, types an incident.
 */
package com.caltarix.incidents.core.data.flexibleticket;

public enum IncidentType {
  REFUND_WAITING_CONSENT;
}
