package com.caltarix.mytripdetails.presentation;

public final class RefundAutoMixTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundAutoMixTrackingModel() {
    super("flexTickNO-refund-auto-mix", null);
  }
}
