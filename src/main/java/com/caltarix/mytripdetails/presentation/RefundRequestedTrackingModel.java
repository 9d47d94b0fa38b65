package com.caltarix.mytripdetails.presentation;

public final class RefundRequestedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundRequestedTrackingModel() {
    super("flexTickNO-refundrequested", "");
  }
}
