/*
 * Analytics keys for opening the legal documents from the about area. Category and action share
 * one value, and each label names the document that was opened.
 */
package com.caltarix.presentation.about.termsAndConditions.trackers;

public class AnalyticsConstants {

  public static final String CATEGORY_ABOUT_US = "about_us";

  public static final String ACTION_ABOUT_US = "about_us";

  public static final String LABEL_ABOUT_TERMS_AND_CONDITIONS_OPEN
      = "terms_and_conditions_company_open";
  public static final String LABEL_ABOUT_PRIVACY_POLICY_OPEN = "privacy_policy_open";
  public static final String LABEL_ABOUT_TERMS_AND_CONDITIONS_AIRLINES_OPEN
      = "terms_and_conditions_airlines_opens";
}
