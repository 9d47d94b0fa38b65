/*
 * Shares one date-time pattern whose quoted T and Z are literal characters.
 */
package com.caltarix.travelpass.data.repository;

public final class CovidCertRepositoryImplKt {
  public static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
}
