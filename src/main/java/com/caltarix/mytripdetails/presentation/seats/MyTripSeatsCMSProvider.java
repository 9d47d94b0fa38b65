/*
 * Supplies seat card text in two sets, one for seats not purchased and one for seats purchased.
 * Only two getters take counts, passengers alone or passengers with segments, so only that text
 * can change with the numbers.
 */
package com.caltarix.mytripdetails.presentation.seats;

public interface MyTripSeatsCMSProvider {
    String getNonPurchasedTitle();

    String getNonPurchasedMessage(int numberOfPassengers);

    String getNonPurchasedSubtitle();

    String getNonPurchasedDescription();

    String getNonPurchasedButtonText();

    String getPurchasedMessage();

    String getPurchasedSubtitle();

    String getPurchasedDescription(int numberOfPassengers, int numberOfSegments);

    String getPurchasedButtonText();
}
