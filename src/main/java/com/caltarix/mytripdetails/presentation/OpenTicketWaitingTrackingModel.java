package com.caltarix.mytripdetails.presentation;

public final class OpenTicketWaitingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public OpenTicketWaitingTrackingModel() {
    super("flexTickwait-cancel", null);
  }
}
