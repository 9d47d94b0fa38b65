package com.caltarix.dataodigeo.bookingflow.model.response;

import java.io.Serializable;

/**
 * A seat ambience preference chosen for the cart. The app reads nothing of it.
 */
public class AmbienceSeatPreferencesSelection implements Serializable {
}
