/*
 * Keys for the title and subtitle of the go-local home entry point; INSTANCE is the only object.
 */
package com.caltarix.golocal.presentation.cms;

public final class HomeEntryPoint {

  private HomeEntryPoint() {}

  public static final String TITLE = "golocal_entrypoint_title";
  public static final String SUBTITLE = "golocal_entrypoint_subtitle";

  public static final HomeEntryPoint INSTANCE = new HomeEntryPoint();

}
