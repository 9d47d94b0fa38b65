package com.caltarix.mytripdetails.presentation;

public final class OpenTicketAcceptedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public OpenTicketAcceptedTrackingModel() {
    super("flexTickYES-accepted", null);
  }
}
