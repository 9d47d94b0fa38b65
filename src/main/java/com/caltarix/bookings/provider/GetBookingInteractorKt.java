/*
 * Holds the validation message for an empty email or ID parameter.
 */
package com.caltarix.bookings.provider;

public final class GetBookingInteractorKt {
    final static String VALIDATION_ERROR = "<GetBookingV4Interactor>: Email and ID param cannot be empty";
}
