/*
 * A single screen path for the help section, which is the parent of the FAQ sub-page paths.
 */
package com.caltarix.presentation.about.help.tracker;

public class AnalyticsConstants {
  public static final String SCREEN_HELP_SECTION = "/A_app/about/home/help/";
}
