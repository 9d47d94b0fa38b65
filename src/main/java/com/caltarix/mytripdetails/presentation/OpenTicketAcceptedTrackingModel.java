package com.caltarix.mytripdetails.presentation;

public final class OpenTicketAcceptedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public OpenTicketAcceptedTrackingModel() {
    super("flexTickYES-accepted", "");
  }
}
