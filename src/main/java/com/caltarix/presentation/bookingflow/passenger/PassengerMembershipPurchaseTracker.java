/*
 * Single callback for tracking a subscription started from the passenger widget.
 */
package com.caltarix.presentation.bookingflow.passenger;

public interface PassengerMembershipPurchaseTracker {
    void trackSubscribeFromPassengerWidget();
}
