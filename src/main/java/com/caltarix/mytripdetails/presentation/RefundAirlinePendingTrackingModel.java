package com.caltarix.mytripdetails.presentation;

public final class RefundAirlinePendingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundAirlinePendingTrackingModel() {
    super("flexTickNO-refundairlinepending", "");
  }
}
