/*
 * Immutable request body for the basket resume call, holding the resume data map, an optional
 * interaction step and the payment interaction id. The map reference is kept as passed, not
 * copied, so later changes by the caller show through the getter.
 */
package com.caltarix.dataodigeo.shoppingbasket.entity;

import java.util.Map;

public final class ResumeDataRequest {

    private final Map<String, String> resumeData;
    private final Integer interactionStep;
    private final String userPaymentInteractionId;

    public ResumeDataRequest(Map<String, String> resumeData, Integer interactionStep, String userPaymentInteractionId) {
        this.resumeData = resumeData;
        this.interactionStep = interactionStep;
        this.userPaymentInteractionId = userPaymentInteractionId;
    }

    public Integer getInteractionStep() {
        return interactionStep;
    }

    public Map<String, String> getResumeData() {
        return resumeData;
    }

    public String getUserPaymentInteractionId() {
        return userPaymentInteractionId;
    }
}
