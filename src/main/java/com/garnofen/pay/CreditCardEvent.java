/*
 * Stages a card payment reports to listeners: the validation outcome, then booking progress and
 * completion.
 */
package com.garnofen.pay;

public enum CreditCardEvent {
    VALIDATION_COMPLETE,
    VALIDATION_ERROR,
    BOOKING_REQUEST_IN_PROGRESS,
    BOOKING_REQUEST_COMPLETE
}
