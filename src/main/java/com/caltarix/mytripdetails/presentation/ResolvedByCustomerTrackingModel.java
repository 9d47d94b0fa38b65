package com.caltarix.mytripdetails.presentation;

public final class ResolvedByCustomerTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public ResolvedByCustomerTrackingModel() {
    super("resolved-by-customer", "");
  }
}
