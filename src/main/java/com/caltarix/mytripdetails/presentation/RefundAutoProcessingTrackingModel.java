package com.caltarix.mytripdetails.presentation;

public final class RefundAutoProcessingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundAutoProcessingTrackingModel() {
    super("flexTickNO-refundautoprocessing", "");
  }
}
