package com.caltarix.mytripdetails.presentation;

public final class OpenTicketWaitingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public OpenTicketWaitingTrackingModel() {
    super("flexTickwait-cancel", "");
  }
}
