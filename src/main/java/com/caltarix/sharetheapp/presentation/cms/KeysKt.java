/*
 * Holds string constants that other code uses as keys for the share feature, covering URLs,
 * titles, email subject and body, default descriptions, a date template and booking-share labels.
 * Each value is a snake_case identifier, not display text, so editing a value changes what is
 * looked up.
 */
package com.caltarix.sharetheapp.presentation.cms;

public final class KeysKt {

  public static final String SHARE_THE_APP_SUMMARY_URL = "share_the_app_url_summary";
  public static final String SHARE_THE_APP_CONFIRMATION_URL = "share_the_app_url_confirmation";
  public static final String SHARE_THE_APP_TRIP_CHOOSER_TITLE =
      "sharing_flightdetailsmytrips_title";
  public static final String SHARE_THE_APP_TRIP_EMAIL_SUBJECT =
      "sharing_flightdetailsmytrips_email_subject";
  public static final String SHARE_THE_APP_TRIP_EMAIL_BODY =
      "sharing_flightdetailsmytrips_email_body";

  /**
   * The constant name and its value use different words; only the value is seen at lookup, so
   * renaming the constant leaves lookups unchanged while editing the value does not.
   */
  public static final String SHARE_THE_APP_SUMMARY_DEFAULT =
      "sharing_flightdetailsmytrips_copytoclipboard_description";

  public static final String SHARE_THE_APP_CONFIRMATION_DEFAULT =
      "sharing_flightdetailsmytrips_whatsapp_description";

  public static final String SHARE_THE_APP_TRIP_EMAIL_BODY_ONEWAY =
      "sharing_flightdetailsmytrips_email_body_oneway";
  public static final String TEMPLATE_DATE = "templates_time4";
  public static final String COMMON_SHARE = "common_share";
  public static final String SHARE_APP_PROFILE_TEXT_DEFAULT =
      "sharing_app_whatsapp_description";
  public static final String SHARE_APP_PROFILE_EMAIL_SUBJECT = "sharing_app_email_title";
  public static final String SHARE_APP_PROFILE_URL = "share_the_app_url_profile";
  public static final String SHARE_APP_PROFILE_TEXT_TITLE = "sso_account_app_title";
  public static final String SHARE_BOOKING_TITLE = "confirmationviewcontroller_share_header";
  public static final String SHARE_BOOKING_SUBTITLE = "confirmationviewcontroller_share_text";
  public static final String SHARE_BOOKING_BUTTON = "confirmationviewcontroller_share_button";
}
