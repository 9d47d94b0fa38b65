/*
 * Tracking category names for the go-local empty, results and error states, plus Home.
 */
package com.caltarix.golocal.presentation.tracker;

public final class Categories {
  private Categories() {}

  public static final String INITIAL = "go_local_empty_state";
  public static final String RESULTS = "go_local_results";
  public static final String EMPTY = "go_local_error_state";

  public static final String HOME = "Home";

  public static final Categories INSTANCE = new Categories();
}
