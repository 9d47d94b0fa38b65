/*
 * String keys for the boarding-pass section and the autocheckin dialogs, kept as compile-time
 * constants so each use inlines the literal.
 */
package com.caltarix.checkin.presentation.view;

public final class CMSKeysKt {
  public static final String BOARDING_PASS_SECTION_TITLE = "boarding_pass_section_title";
  public static final String BOARDING_PASS_BUTTON = "boarding_pass_button";
  public static final String BOARDING_PASS_UNAVAILABLE_TITLE = "boarding_pass_generic_unavailable_title";
  /**
   * Split across two lines only for width; the value is a single literal.
   */
  public static final String BOARDING_PASS_UNAVAILABLE_DESCRIPTION =
      "boarding_pass_generic_unavailable_description";
  /**
   * Success, principal error and loading each have one key ending in _one and one ending in
   * _other, while AUTOCHECKIN_ERROR_SECONDARY has no such pair.
   */
  public static final String AUTOCHECKIN_SUCCESS_ONE = "autocheckin_success_dialog_one";
  public static final String AUTOCHECKIN_SUCCESS_OTHER = "autocheckin_success_dialog_other";
  public static final String AUTOCHECKIN_ERROR_ONE = "autocheckin_error_dialog_principal_one";
  public static final String AUTOCHECKIN_ERROR_OTHER = "autocheckin_error_dialog_principal_other";
  public static final String AUTOCHECKIN_LOADING_ONE = "autocheckin_loading_dialog_one";
  public static final String AUTOCHECKIN_LOADING_OTHER = "autocheckin_loading_dialog_other";
  public static final String AUTOCHECKIN_ERROR_SECONDARY = "autocheckin_error_dialog_secondary";
  /**
   * The three description keys differ only in their trailing number, 1 to 3.
   */
  public static final String BOARDING_PASS_DESCRIPTION_1 = "boarding_pass_description_1";
  public static final String BOARDING_PASS_DESCRIPTION_2 = "boarding_pass_description_2";
  public static final String BOARDING_PASS_DESCRIPTION_3 = "boarding_pass_description_3";
}
