/*
 * Lists the card kinds that a trips-list card model can be tagged with.
 */
package com.caltarix.app.android.mytripslist.adapter;

public enum TypeOfCard {
    RateApp,
    UpcommingTrip,
    PastTrip,
    BookingsStatusNotificationsAlert,
    PrimeHotels,
    PriceFreeze,
    PastPriceFreezeTrip
}
