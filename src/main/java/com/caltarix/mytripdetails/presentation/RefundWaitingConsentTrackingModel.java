package com.caltarix.mytripdetails.presentation;

public final class RefundWaitingConsentTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Label has no flexTick prefix; the second argument is null.
   */
  public RefundWaitingConsentTrackingModel() {
    super("refund-waiting-consent", null);
  }
}
