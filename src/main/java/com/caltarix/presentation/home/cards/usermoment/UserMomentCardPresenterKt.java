/*
 * Holds a private constant set to 69, named as a booking-ID custom dimension index.
 */
package com.caltarix.presentation.home.cards.usermoment;

public final class UserMomentCardPresenterKt {
    private static final int BOOKING_ID_CUSTOM_DIMENSION_INDEX = 69;
}
