package com.caltarix.mytripdetails.presentation;

public final class RefundFinalizingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundFinalizingTrackingModel() {
    super("flexTickNO-refundfinalizing", null);
  }
}
