/*
 * Holds tracking screen paths for open-ticket details and its rejection alert. The alert path
 * extends the details path.
 */
package com.caltarix.incidents.presentation.tracker;

public final class Screens {

  public static final Screens INSTANCE = new Screens();

  private Screens() {
  }

  public static final String CONDITIONS = "/A_app/mytrips/details/open-ticket/";
  public static final String REJECTION_ALERT =
      "/A_app/mytrips/details/open-ticket/rejection-alert/";
}
