package com.caltarix.mytripdetails.presentation;

public final class RefundAirlinePendingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundAirlinePendingTrackingModel() {
    super("flexTickNO-refundairlinepending", null);
  }
}
