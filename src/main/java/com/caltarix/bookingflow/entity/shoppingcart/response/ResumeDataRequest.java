/*
 * Serializable set of resume parameters: extra booking parameters, an interaction step and a
 * payment-interaction id.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResumeDataRequest implements Serializable {

    private List<BookingAdditionalParameter> additionalParameters;
    /**
     * This is a boxed Integer, so a step that was never set reads as null, not 0.
     */
    private Integer interactionStep;
    private String userPaymentInteractionId;

    /**
     * Creates an empty ArrayList on the first read if none is set, so this getter never returns
     * null. Callers can add to the returned list directly, and the additions stay in this object.
     */
    public List<BookingAdditionalParameter> getAdditionalParameters() {
        if (this.additionalParameters == null) {
            this.additionalParameters = new ArrayList<>();
        }
        return this.additionalParameters;
    }

    /**
     * Stores the given list as is. Passing null makes the next getAdditionalParameters call
     * replace it with a new empty list.
     */
    public void setAdditionalParameters(List<BookingAdditionalParameter> additionalParameters) {
        this.additionalParameters = additionalParameters;
    }

    public Integer getInteractionStep() {
        return this.interactionStep;
    }

    public void setInteractionStep(Integer interactionStep) {
        this.interactionStep = interactionStep;
    }

    public String getUserPaymentInteractionId() {
        return this.userPaymentInteractionId;
    }

    public void setUserPaymentInteractionId(String userPaymentInteractionId) {
        this.userPaymentInteractionId = userPaymentInteractionId;
    }

}
