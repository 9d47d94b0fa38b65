package com.caltarix.mytripdetails.presentation;

public final class RefundProcessingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundProcessingTrackingModel() {
    super("flexTickNO-refundprocessing", "");
  }
}
