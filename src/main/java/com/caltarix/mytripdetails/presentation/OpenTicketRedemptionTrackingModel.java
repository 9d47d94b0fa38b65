package com.caltarix.mytripdetails.presentation;

public final class OpenTicketRedemptionTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public OpenTicketRedemptionTrackingModel() {
    super("flexTickYES-redemption", "");
  }
}
