/*
 * Screen names for tracking: path-style names for the go-local empty, results and error states,
 * and homepage for the home screen.
 */
package com.caltarix.golocal.presentation.tracker;

public final class Screens {
  private Screens() {}
  public static final String INITIAL = "/A_app/go-local/empty-state/";

  public static final String DESTINATIONS = "/A_app/go-local/results/";

  public static final String ERROR = "/A_app/go-local/error-state/";

  public static final String HOME = "homepage";

  public static final Screens INSTANCE = new Screens();
}
