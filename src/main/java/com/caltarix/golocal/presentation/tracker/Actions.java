/*
 * Tracking action names for the go-local feature. The first three cover product picking and search
 * outcomes; the last three cover the empty state, results and home widget.
 */
package com.caltarix.golocal.presentation.tracker;

public final class Actions {

  private Actions() {}

  public static final String PICK_PRODUCT = "How_do_we_get_there";
  public static final String NO_RESULTS = "no_results";
  public static final String PLAIN_RESULTS = "results";

  /**
   * INITIAL and RESULTS hold the same strings as the matching constants in Categories.
   */
  public static final String INITIAL = "go_local_empty_state";
  public static final String RESULTS = "go_local_results";
  public static final String HOME_WIDGET = "go_local_widget";

  public static final Actions INSTANCE = new Actions();
}
