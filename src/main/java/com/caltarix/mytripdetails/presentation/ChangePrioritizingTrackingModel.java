/*
 * Supplies a fixed tracking label and screen path for a change being prioritised.
 */
package com.caltarix.mytripdetails.presentation;

public final class ChangePrioritizingTrackingModel extends MyTripStatusTrackingModel {

  public ChangePrioritizingTrackingModel() {
    super("voluntchange-changePrior", "/A_app/mybooking/change/prioritised/");
  }
}
