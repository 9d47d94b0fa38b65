package com.caltarix.ancillaries.presentation.seatscreen.cms;

/**
 * Texts of the seat screen in the booking funnel.
 */
public interface SeatScreenCmsProvider {

  String getContinueText();

  String getGeneralErrorTitle();

  String getGeneralErrorBody();

  String getGeneralErrorButton();

  String getLoadingText();
}
