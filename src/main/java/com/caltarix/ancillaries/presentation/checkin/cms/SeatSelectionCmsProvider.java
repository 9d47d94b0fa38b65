/*
 * Supplies seat-selection text; the six screen labels return CharSequence, while the remove-seats
 * nag texts and the add-ancillaries error texts return plain String.
 */
package com.caltarix.ancillaries.presentation.checkin.cms;

public interface SeatSelectionCmsProvider {

  CharSequence getTitle();

  CharSequence getSubTitle();

  CharSequence getLoadingMessage();

  CharSequence getRemoveAllSeats();

  CharSequence getGoToPayment();

  CharSequence getContinueToCheckIn();

  String getRemoveSeatsNagTitle();

  String getRemoveSeatsNagBody();

  String getRemoveSeatsNagPositive();

  String getRemoveSeatsNagNegative();

  String getAddAncillriesErrorBody();

  String getAddAncillriesErrorOk();

  String getAddAncillriesErrorTitle();
}
