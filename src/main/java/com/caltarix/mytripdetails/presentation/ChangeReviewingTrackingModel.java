/*
 * Supplies a fixed tracking label and screen path for a change under agent review.
 */
package com.caltarix.mytripdetails.presentation;

public final class ChangeReviewingTrackingModel extends MyTripStatusTrackingModel {

  public ChangeReviewingTrackingModel() {
    super("voluntchange-changeAgentRev", "/A_app/mybooking/change/agent-review/");
  }
}
