package com.caltarix.mytripdetails.presentation;

public final class RefundAirlineRequestedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundAirlineRequestedTrackingModel() {
    super("flexTickNO-refundairlinerequested", "");
  }
}
