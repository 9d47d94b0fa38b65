package com.caltarix.mytripdetails.presentation;

public final class DivertedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the screen is empty, so no screen is tracked.
   */
  public DivertedTrackingModel() {
    super("diverted", "");
  }
}
