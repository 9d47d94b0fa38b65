package com.caltarix.mytripdetails.presentation;

public final class RefundAirlineApprovedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundAirlineApprovedTrackingModel() {
    super("flexTickNO-refundairlineapproved", "");
  }
}
