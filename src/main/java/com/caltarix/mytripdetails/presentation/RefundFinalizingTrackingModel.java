package com.caltarix.mytripdetails.presentation;

public final class RefundFinalizingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public RefundFinalizingTrackingModel() {
    super("flexTickNO-refundfinalizing", "");
  }
}
