package com.caltarix.mytripdetails.presentation;

public final class OpenTicketRedemptionTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public OpenTicketRedemptionTrackingModel() {
    super("flexTickYES-redemption", null);
  }
}
