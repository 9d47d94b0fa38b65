package com.caltarix.mytripdetails.presentation;

public final class RefundRequestedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundRequestedTrackingModel() {
    super("flexTickNO-refundrequested", null);
  }
}
