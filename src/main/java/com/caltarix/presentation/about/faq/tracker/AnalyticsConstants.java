/*
 * Analytics keys for the FAQ section and its sub-pages. Every screen path sits below the
 * help-section path declared in the help tracker constants, and every label ends in "_clicks"
 * except go_back.
 */
package com.caltarix.presentation.about.faq.tracker;

public class AnalyticsConstants {
  /**
   * Each sub-page path extends the shared parent "/A_app/about/home/help/" with one more
   * slash-terminated segment.
   */
  public static final String SCREEN_FAQ = "/A_app/about/home/help/faq/";
  public static final String SCREEN_ABOUT_BRAND = "/A_app/about/home/help/about-brand/";
  public static final String SCREEN_ABOUT_APP = "/A_app/about/home/help/about-app/";
  public static final String SCREEN_SECURE_SHOPPING = "/A_app/about/home/help/secure-shopping/";

  public static final String ACTION_ABOUT_US = "about_us";
  public static final String CATEGORY_ABOUT_US = "about_us";
  public static final String CATEGORY_ABOUT_US_FAQ = "about_us_faq";
  public static final String LABEL_ABOUT_GOVOYAGES = "about_govoyages_clicks";
  public static final String LABEL_ABOUT_SECURE_SHOPPING = "secure_shopping_clicks";
  public static final String LABEL_ABOUT_APP = "about_this_app_clicks";
  public static final String LABEL_QUESTIONS_ABOUT_FLIGHTS = "questions_about_flights_clicks";

  public static final String LABEL_GO_BACK = "go_back";
}
