package com.caltarix.mytripdetails.presentation;

public final class RefundAirlineApprovedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundAirlineApprovedTrackingModel() {
    super("flexTickNO-refundairlineapproved", null);
  }
}
