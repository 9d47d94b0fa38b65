package com.caltarix.mytripdetails.presentation;

public final class DivertedTrackingModel extends MyTripStatusTrackingModel {

  /**
   * Only the label is set; the second argument is null.
   */
  public DivertedTrackingModel() {
    super("diverted", null);
  }
}
