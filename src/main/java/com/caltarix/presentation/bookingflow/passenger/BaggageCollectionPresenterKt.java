/*
 * Shared int constants. NO_PURCHASABLE_ROW is -1, a value that can never be a list index.
 */
package com.caltarix.presentation.bookingflow.passenger;

public final class BaggageCollectionPresenterKt {
    public static final int FIRS_PAX = 0;
    public static final int NO_PURCHASABLE_ROW = -1;
}
