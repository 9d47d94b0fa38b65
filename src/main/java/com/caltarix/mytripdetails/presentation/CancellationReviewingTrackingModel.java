/*
 * Supplies a fixed tracking label and screen path for a cancellation under agent review.
 */
package com.caltarix.mytripdetails.presentation;

public final class CancellationReviewingTrackingModel extends MyTripStatusTrackingModel {

  public CancellationReviewingTrackingModel() {
    super("voluntcanc-AgentRev", "/A_app/mybooking/cancellation/agent-review/");
  }
}
