/*
 * Supplies int values for the seat card's colors and icons in the purchased and non-purchased
 * states.
 */
package com.caltarix.mytripdetails.presentation.seats.resources;

public interface MyTripSeatsCardResourceProvider {
    int getNonPurchasedDescriptionColor();
    int getPurchasedTitleColor();
    int getPurchasedDescriptionColor();
    int getPurchasedIcon();
    int getNonPurchasedIcon();
}
