/*
 * Carries one event to a CreditCardEventListenerInterface. The two HTTP result constructors set
 * BOOKING_REQUEST_COMPLETE along with either the body or the throwable. The event-only constructor
 * leaves success false and both fields null.
 */
package com.garnofen.pay;

public class CreditCardResponse {
    public boolean success;
    public String responseBody;
    public CreditCardEvent event;
    public Throwable throwable;

    public CreditCardResponse(boolean success, int code, String responseBody) {
        this.success = success;
        this.responseBody = responseBody;
        event = CreditCardEvent.BOOKING_REQUEST_COMPLETE;
    }

    public CreditCardResponse(boolean success, Throwable throwable) {
        this.success = success;
        this.throwable = throwable;
        event = CreditCardEvent.BOOKING_REQUEST_COMPLETE;
    }

    public CreditCardResponse(CreditCardEvent event) {
        this.event = event;
    }
}
