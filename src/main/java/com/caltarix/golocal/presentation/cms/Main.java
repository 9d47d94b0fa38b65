/*
 * Holds a single key, for the explore loading message, and one shared INSTANCE.
 */
package com.caltarix.golocal.presentation.cms;

public final class Main {

  private Main() {
  }

  public static final String EXPLORE_VIEWCONTROLLER_LOADING_MESSAGE = "exploreviewcontroller_loading_message";

  public static final Main INSTANCE = new Main();

}
