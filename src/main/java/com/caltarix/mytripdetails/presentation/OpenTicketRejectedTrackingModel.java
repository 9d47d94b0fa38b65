package com.caltarix.mytripdetails.presentation;

public final class OpenTicketRejectedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Label says refund though the class says rejected; the screen is empty, so no screen is tracked.
   */
  public OpenTicketRejectedTrackingModel() {
    super("flexTickNO-refund", "");
  }
}
