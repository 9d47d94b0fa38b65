package com.caltarix.mytripdetails.presentation;

public final class ResolvedByCustomerTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public ResolvedByCustomerTrackingModel() {
    super("resolved-by-customer", null);
  }
}
