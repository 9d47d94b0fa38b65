package com.caltarix.mytripdetails.presentation;

public final class RefundProcessingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundProcessingTrackingModel() {
    super("flexTickNO-refundprocessing", null);
  }
}
