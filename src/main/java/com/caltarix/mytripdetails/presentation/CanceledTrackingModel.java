package com.caltarix.mytripdetails.presentation;

public final class CanceledTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, unlike the cancellation models.
   */
  public CanceledTrackingModel() {
    super("canceled", "");
  }
}
