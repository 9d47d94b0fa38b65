package com.caltarix.mytripdetails.presentation;

public final class RefundInProgressTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundInProgressTrackingModel() {
    super("flexTickNO-refundprogress", null);
  }
}
