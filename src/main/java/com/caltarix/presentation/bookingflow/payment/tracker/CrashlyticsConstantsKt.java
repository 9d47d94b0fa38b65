/*
 * Holds two string constants, a title and a content key, for unexpected redirect URL reports.
 */
package com.caltarix.presentation.bookingflow.payment.tracker;

public final class CrashlyticsConstantsKt {
  public static final String UNEXPECTED_REDIRECT_URL_TITLE = "UNEXPECTED REDIRECT URL";
  public static final String UNEXPECTED_REDIRECT_URL_CONTENT = "URL";
}
