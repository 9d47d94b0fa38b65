/*
 * String keys that the about-us screens hand to analytics. Screen paths name a page, and the
 * action, category and label values combine into one event. Several values also appear, with the
 * same text, as separate fields in the sibling tracker constant classes, so a change here does not
 * reach those copies.
 */
package com.caltarix.presentation.about.aboutus.tracker;

public class AnalyticsConstants {

  /**
   * Screen paths begin and end with a slash, like every SCREEN_ path in the other tracker constant
   * classes.
   */
  public static final String SCREEN_CONTACT_US = "/A_app/about_contact/";
  public static final String SCREEN_ABOUT_TERMS_AND_CONDITIONS = "/A_app/about/home/terms/";

  /**
   * ACTION_ABOUT_US and CATEGORY_ABOUT_US hold the same text, as do the two contact-us constants,
   * so a call site that swaps them still sends identical strings.
   */
  public static final String ACTION_ABOUT_US = "about_us";
  public static final String ACTION_ABOUT_US_CONTACT = "about_us_contact_us";
  public static final String ACTION_PERMISSIONS_ALERT = "permissions_alert";

  public static final String CATEGORY_ABOUT_US = "about_us";
  public static final String CATEGORY_ABOUT_US_CONTACT = "about_us_contact_us";
  public static final String CATEGORY_ABOUT_US_FAQ = "about_us_faq";
  public static final String CATEGORY_APP_PERMISSIONS = "app_permissions";

  public static final String LABEL_ABOUT_SHARE = "share_the_app_clicks";
  public static final String LABEL_ABOUT_FEEDBACK = "give_feedback_clicks";
  public static final String LABEL_ABOUT_RATE = "rate_the_app_clicks";
  public static final String LABEL_ABOUT_CONTACT_US = "contact_us_clicks";
  public static final String LABEL_ABOUT_T_CS = "terms_and_conditions_clicks";
  public static final String LABEL_ABOUT_FAQ = "faq_clicks";
  public static final String LABEL_ABOUT_PHONE_BOTTOM_CLICKS = "phone_bottom_clicks";
  public static final String LABEL_GO_BACK = "go_back";
  public static final String LABEL_HELP_CENTER_CLICKS = "help_center_clicks";
}
