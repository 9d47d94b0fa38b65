package com.caltarix.mytripdetails.presentation;

public final class RefundWaitingConsentTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Label has no flexTick prefix; the screen is empty, so no screen is tracked.
   */
  public RefundWaitingConsentTrackingModel() {
    super("refund-waiting-consent", "");
  }
}
