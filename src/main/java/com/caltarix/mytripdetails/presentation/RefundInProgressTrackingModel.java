package com.caltarix.mytripdetails.presentation;

public final class RefundInProgressTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundInProgressTrackingModel() {
    super("flexTickNO-refundprogress", "");
  }
}
