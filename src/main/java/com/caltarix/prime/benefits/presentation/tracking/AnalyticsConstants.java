/*
 * Groups category, action and label strings, two origin suffixes and two one-letter strings.
 */
package com.caltarix.prime.benefits.presentation.tracking;

public final class AnalyticsConstants {

  /**
   * Holds the same value as Labels.FLIGHTS_PAX_PAGE_CATEGORY.
   */
  public static final String CATEGORY_PRIME_PAX_PAGE = "flights_pax_page";
  public static final String CATEGORY_PRIME_RESULTS_PAGE = "flights_results";
  public static final String CATEGORY_SSO_LOGIN_FLIGHTS_PAX_PAGE = "sso_login_flights_pax_page";
  public static final String ACTION_SIGN_IN = "sign_in";

  /**
   * Both origin suffixes start with a colon, matching the ":pax" ending of
   * Labels.PRIME_RENEWAL_ON_LOAD_PAG.
   */
  public static final String ORIGIN_PASSENGERS = ":pax";
  public static final String ORIGIN_RESULTS = ":res";
  /**
   * BENEFIT and POSITION are the letters Z and Y found in the labels below: "Y_benefit_Z_pag"
   * contains both, while "click_benefit_Z_pag" contains only Z.
   */
  public static final String BENEFIT = "Z";
  public static final String POSITION = "Y";
  public static final String NEXT = "next";
  public static final String PREVIOUS = "previous";
  public static final String LABEL_CLICK_BENEFIT = "click_benefit_Z_pag";
  public static final String LABEL_PRIME_BENEFITS_PAGER_HEAD = "Y_benefit_Z_pag";
  public static final String LABEL_SSO_EMAIL_ALREADY_USED_CALTARIX_ERROR =
      "sso_email_already_used_caltarix_error";
  public static final String LABEL_SSO_EMAIL_ALREADY_USED_GOOGLE_ERROR =
      "sso_email_already_used_google_error";
  public static final String LABEL_SSO_EMAIL_ALREADY_USED_FACEBOOK_ERROR =
      "sso_email_already_used_facebook_error";
  public static final String ACTION_PRIME_BENEFITS = "prime_benefits";
  public static final String ACTION_PRIME_INFORMATION = "prime_information";

  public static final AnalyticsConstants INSTANCE = new AnalyticsConstants();

  private AnalyticsConstants() { }
}
