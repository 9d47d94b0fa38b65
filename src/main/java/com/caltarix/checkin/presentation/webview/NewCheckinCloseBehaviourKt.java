/*
 * Builds the check-in funnel's exit URL fragments by appending each exit section to the
 * #checkin-funnel anchor.
 */
package com.caltarix.checkin.presentation.webview;

public final class NewCheckinCloseBehaviourKt {
  public static final String CHECK_IN_FUNNEL = "#checkin-funnel";
  public static final String EXIT_SUCCESS_URL_SECTION = "/exit/success";
  public static final String EXIT_ERROR_URL_SECTION = "/exit/error";
  public static final String EARLY_EXIT_URL_SECTION = "/exit/close";
  /**
   * Concatenated constants stay compile-time constants, e.g. SUCCESS_EXIT_URL is
   * #checkin-funnel/exit/success.
   */
  public static final String SUCCESS_EXIT_URL = CHECK_IN_FUNNEL + EXIT_SUCCESS_URL_SECTION;
  public static final String FAIL_EXIT_URL = CHECK_IN_FUNNEL + EXIT_ERROR_URL_SECTION;
  public static final String EARLY_EXIT_URL = CHECK_IN_FUNNEL + EARLY_EXIT_URL_SECTION;
}
