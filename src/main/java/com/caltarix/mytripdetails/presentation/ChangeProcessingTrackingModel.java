/*
 * Supplies a fixed tracking label and screen path for a change being processed.
 */
package com.caltarix.mytripdetails.presentation;

public final class ChangeProcessingTrackingModel extends MyTripStatusTrackingModel {

  public ChangeProcessingTrackingModel() {
    super("voluntchange-changeProc", "/A_app/mybooking/change/processed/");
  }
}
