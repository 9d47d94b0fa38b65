/*
 * Shared incident constants: an invalid-incident marker string and a default priority of 3.
 */
package com.caltarix.domain.incidents;

public final class EntitiesKt {

  public static final String INVALID_INCIDENT = "";

  public static final int DEFAULT_PRIORITY = 3;
}
