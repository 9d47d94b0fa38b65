/*
 * Holds one public string constant, INVALID_INCIDENT, open to any caller.
 */
package com.caltarix.incidents.core.domain.flexibleticket;

public final class EntitiesKt {
  public static final String INVALID_INCIDENT = "";
}
