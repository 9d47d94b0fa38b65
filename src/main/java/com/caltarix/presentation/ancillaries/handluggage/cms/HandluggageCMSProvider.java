/*
 * Declares the text a hand-luggage selection screen reads. For each of three bag tiers (check-in,
 * carry-on and small) it gives a name, size, title, tip and picker string. It also gives header,
 * footer, confirm, sold-out, per-passenger and no-luggage wording. Implementations decide where
 * each value comes from, and callers only read.
 */
package com.caltarix.presentation.ancillaries.handluggage.cms;

import java.util.List;

public interface HandluggageCMSProvider {

  String provideHandLuggageString();

  String provideHandLuggageSelectedInformation();

  String provideHandLuggagePrice();

  String provideFooterTotalPriceInfo();

  String provideCheckInBagName();

  String provideCheckInBagSizeString();

  String provideCheckInBagTitleString();

  String provideCheckInBagTipString();

  String provideCheckInBagPicker();

  String provideCarryOnBagName();

  String provideCarryOnBagSizeString();

  String provideCarryOnBagTitleString();

  String provideCarryOnBagTipString();

  String provideCarryOnBagPicker();

  String provideSmallBagName();

  String provideSmallBagSizeString();

  String provideSmallBagTitleString();

  String provideSmallBagTipString();

  String providePerPassengerString();

  String provideSmallBagPicker();

  String provideSelectedString();

  String provideSoldoutString();

  String provideConfirmString();

  String provideSelectionPageHeaderString();

  String provideHeaderTitle();

  String provideHeaderSubTitle();

  String provideFooterShowOptionsButton();

  String provideFooterChangeSelectionButton();

  String provideSmallBagDisclaimer();

  String provideNoHandLuggageInformation();

  String provideNoHandLuggageDescription();

  /**
   * The included and excluded item lists are the only members returned as a List rather than one
   * string, with one pair per bag tier. The small bag alone also has a separate disclaimer string.
   */
  List<String> provideSmallBagIncluded();

  List<String> provideSmallBagExcluded();

  List<String> provideCarryOnBagIncluded();

  List<String> provideCarryOnBagExcluded();

  List<String> provideCheckInBagIncluded();

  List<String> provideCheckInBagExcluded();
}
