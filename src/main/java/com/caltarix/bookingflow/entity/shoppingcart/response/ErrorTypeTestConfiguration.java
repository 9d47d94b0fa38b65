/*
 * Error categories, including an explicit no-error value alongside unknown, timeout and card
 * denial.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

public enum ErrorTypeTestConfiguration {
    UNKNOWN,
    NO_ERROR,
    CONNECTION_TIMEOUT,
    CARD_DENIED
}
