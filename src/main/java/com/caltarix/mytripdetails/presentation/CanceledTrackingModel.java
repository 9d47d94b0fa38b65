package com.caltarix.mytripdetails.presentation;

public final class CanceledTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null, unlike the cancellation models.
   */
  public CanceledTrackingModel() {
    super("canceled", null);
  }
}
