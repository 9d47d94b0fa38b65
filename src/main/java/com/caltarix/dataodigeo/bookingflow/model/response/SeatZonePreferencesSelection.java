package com.caltarix.dataodigeo.bookingflow.model.response;

import java.io.Serializable;

/**
 * A seat zone preference chosen for the cart. The app reads nothing of it.
 */
public class SeatZonePreferencesSelection implements Serializable {
}
