package com.caltarix.ui;

/**
 * The build's constants for the ui module that its code reads: the product flavour, whose theme
 * ThemeResolver picks.
 */
public final class BuildConfig {
  public static final String FLAVOR = "travellink";
}
