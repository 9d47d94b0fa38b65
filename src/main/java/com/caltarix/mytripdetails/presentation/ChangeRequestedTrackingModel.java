/*
 * Supplies a fixed tracking label and screen path for a requested change.
 */
package com.caltarix.mytripdetails.presentation;

public final class ChangeRequestedTrackingModel extends MyTripStatusTrackingModel {

  public ChangeRequestedTrackingModel() {
    super("voluntchange-changeReq", "/A_app/mybooking/change/requested/");
  }
}
