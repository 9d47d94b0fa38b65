/*
 * Supplies the single strings a hand-luggage selection page shows: the title, included and tip
 * text for the check-in, carry-on and small bags, plus priority-boarding, close, selected and
 * header wording.
 */
package com.caltarix.presentation.ancillaries.handluggage.resource;

public interface HandLuggageSelectionPageResourceProvider {
  String getHandLuggageString();

  String getPerPassengerString();

  String getSelectedString();

  String getCheckInBagTitleString();

  String getCheckInBagIncludedString();

  String getCheckInBagTipString();

  String getCarryOnBagTitleString();

  String getCarryOnBagIncludedString();

  String getCarryOnBagTipString();

  String getSmallBagTitleString();

  String getSmallBagIncludedString();

  String getSmallBagTipString();

  String getPriorityBoardingIncludedString();

  String getCloseString();

  String getSelectionPageHeaderString();
}
