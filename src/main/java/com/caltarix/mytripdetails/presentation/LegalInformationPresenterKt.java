/*
 * Holds the public string identifiers for the trip details legal text, its link, and the terms and
 * conditions option.
 */
package com.caltarix.mytripdetails.presentation;

public final class LegalInformationPresenterKt {
  public static final String TRIP_DETAIL_LEGAL_TEXT = "mytrips_detail_legal_text";
  public static final String TRIP_DETAIL_LEGAL_TEXT_URL = "mytrips_detail_legal_text_url";
  public static final String ABOUT_TERMS_AND_CONDITIONS = "aboutoptionsmodule_about_option_terms";
}
