package com.caltarix.mytripdetails.presentation;

public final class RefundAutoProcessingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundAutoProcessingTrackingModel() {
    super("flexTickNO-refundautoprocessing", null);
  }
}
