/*
 * Holds a string-to-string map, an interaction step number and a user payment interaction id. All
 * three are set once in the constructor and read back through final getters. None of them is
 * checked for null.
 */
package com.caltarix.domain.entities.shoppingbasket;

import java.util.Map;

public final class ResumeData {

  private final Map<String, String> resumeData;
  private final Integer interactionStep;
  private final String userPaymentInteractionId;

  public ResumeData(Map<String, String> resumeData, Integer interactionStep,
      String userPaymentInteractionId) {
    // The map is kept as passed, not copied, so its entries can still change through the caller's
    // reference even though the field is final.
    this.resumeData = resumeData;
    this.interactionStep = interactionStep;
    this.userPaymentInteractionId = userPaymentInteractionId;
  }

  public final Integer getInteractionStep() {
    return interactionStep;
  }

  public final Map<String, String> getResumeData() {
    return resumeData;
  }

  public final String getUserPaymentInteractionId() {
    return userPaymentInteractionId;
  }
}
