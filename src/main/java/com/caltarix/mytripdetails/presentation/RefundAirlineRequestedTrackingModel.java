package com.caltarix.mytripdetails.presentation;

public final class RefundAirlineRequestedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundAirlineRequestedTrackingModel() {
    super("flexTickNO-refundairlinerequested", null);
  }
}
