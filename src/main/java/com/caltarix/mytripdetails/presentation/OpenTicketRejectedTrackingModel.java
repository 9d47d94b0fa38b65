package com.caltarix.mytripdetails.presentation;

public final class OpenTicketRejectedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Label says refund though the class says rejected; the second argument is null.
   */
  public OpenTicketRejectedTrackingModel() {
    super("flexTickNO-refund", null);
  }
}
