/*
 * Supplies the insurance screen's texts: titles, conditions, a tax notice with an existence check,
 * propensity dialog strings, missing-PDF messages, loading messages, and repricing messages that
 * take an insurance price string.
 */
package com.caltarix.presentation.bookingflow.insurance.cms;

public interface InsurancesViewV2CmsProvider {
  boolean includedTaxesExists();

  String getPremiumTaxes();

  CharSequence getConditions();

  CharSequence getTitle();

  CharSequence getSubtitle();

  String getPropensitySubtitle();

  CharSequence getOnContinueAceptance();

  CharSequence getNotSelectedInfo();

  String getPdfNotAvailableBody();

  String getPdfNotAvailableCta();

  String getRepricingLower(String insurancePrice);

  String getRepricingHigher(String insurancePrice);

  String getPropensityTitle();

  String getPropensityCtaAdd();

  String getPropensityCtaNotAdd();

  String getLoadingAddInsurance();

  String getLoadingRemoveInsurance();
}
