package com.caltarix.mytripdetails.presentation;

public final class RefundPrioritisingTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public RefundPrioritisingTrackingModel() {
    super("flexTickNO-refundprioritising", null);
  }
}
