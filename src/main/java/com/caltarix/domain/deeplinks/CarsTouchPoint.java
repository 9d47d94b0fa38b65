/*
 * Enumerates seven cars touch point values, from HOME to DEEPLINK.
 */
package com.caltarix.domain.deeplinks;

public enum CarsTouchPoint {
    HOME, CONFIRMATION, TRIP_DETAILS, PROMO_CARD, USER_MOMENT, EMERGING_LAYER, DEEPLINK
}
