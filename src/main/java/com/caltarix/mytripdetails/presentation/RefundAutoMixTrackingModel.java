package com.caltarix.mytripdetails.presentation;

public final class RefundAutoMixTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundAutoMixTrackingModel() {
    super("flexTickNO-refund-auto-mix", "");
  }
}
