package com.caltarix.mytripdetails.presentation;

public final class RefundPrioritisingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundPrioritisingTrackingModel() {
    super("flexTickNO-refundprioritising", "");
  }
}
